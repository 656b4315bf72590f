/*
 * Captures the arguments of an openSession call so they can be replayed later: when the deferred
 * provider becomes available, handle takes the NativeSessionBridge it supplies and calls
 * openSession with the stored values.
 */
package crashlytics.session;

import inject.Deferred;
import inject.Provider;

import sessionmodel.SessionData;

public final class DeferredOpenSession implements Deferred.DeferredHandler {
  public final String sessionId;

  public final String sessionName;

  public final long startTime;

  public final SessionData details;

  public DeferredOpenSession(
    String sessionId,
    String sessionName,
    long startTime,
    SessionData details) {
    this.sessionId = sessionId;
    this.sessionName = sessionName;
    this.startTime = startTime;
    this.details = details;
  }

  /**
   * provider.get() must yield a NativeSessionBridge, or the cast throws.
   */
  @Override
  public final void handle(Provider provider) {
    ((NativeSessionBridge) provider
      .get())
      .openSession(this.sessionId, this.sessionName, this.startTime, this.details);
  }
}
