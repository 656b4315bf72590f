/*
 * Injection hook that HiltFeedbackFragment casts its generated component to and calls once.
 */
package app.feedback;

public interface FeedbackComponent {
    void inject();
}
