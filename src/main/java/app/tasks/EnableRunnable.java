/*
 * Defers a call to setState on the session with the stored flag and false until the runnable is
 * run.
 */
package app.tasks;

public final class EnableRunnable implements Runnable {

    public final AdSession target;
    public final boolean enabled;

    @Override
    public final void run() {
        target.setState(enabled, false);
    }

    public EnableRunnable(AdSession target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
