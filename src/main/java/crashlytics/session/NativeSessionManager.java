/*
 * Forwards session calls to a bridge that may not exist yet. The constructor registers an
 * AnalyticsEventReceiver with the deferred provider. The delegate reference starts null, and the
 * query methods read it on every call, answering false or NO_OP until it is set. openSession does
 * not consult the delegate; it queues a DeferredOpenSession with the provider, so the open is
 * replayed on the provider's bridge when it becomes available instead of being dropped.
 */
package crashlytics.session;

import android.util.Log;

import androidx.appcompat.widget.a2_2;

import components.OptionalProvider;

import handlers.AnalyticsEventReceiver;

import inject.Deferred;

import sessionmodel.SessionData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A proxy class that wraps an existing {@link NativeSessionBridge}.
 *
 * <p>This supports deferred setting of the delegate, in case {@link NativeSessionBridge} needs to
 * be accessed before the delegate is available.
 */
public final class NativeSessionManager implements NativeSessionBridge {
  public final Deferred<NativeSessionBridge> deferredProvider;
  public final AtomicReference<NativeSessionBridge> delegate =
    new AtomicReference<>(null);
  public static final NoOpSessionInfo NO_OP = new NoOpSessionInfo();

  public NativeSessionManager(Deferred<NativeSessionBridge> deferredProvider) {
    this.deferredProvider = deferredProvider;
    AnalyticsEventReceiver receiver = new AnalyticsEventReceiver(this);
    ((OptionalProvider) deferredProvider).whenAvailable(receiver);
  }

  @Override
  public final boolean isEnabled() {
    // Reading the reference once into a local means the null check and the call use the same
    // delegate, even if another thread sets it in between.
    NativeSessionBridge delegate = this.delegate.get();
    return delegate != null && delegate.isEnabled();
  }

  @Override
  public final void openSession(String sessionId, String sessionName, long startTime, SessionData details) {
    String message = a2_2.b("Deferring native open session: ", sessionId);
    // Priority 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled for
    // the FirebaseCrashlytics tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    // This goes through whenAvailable whether or not delegate is already set, so an open issued
    // before the bridge exists is kept.
    DeferredOpenSession deferredOpenSession =
      new DeferredOpenSession(sessionId, sessionName, startTime, details);
    ((OptionalProvider) deferredProvider).whenAvailable(deferredOpenSession);
  }

  @Override
  public final boolean hasSession(String sessionId) {
    NativeSessionBridge delegate = this.delegate.get();
    return delegate != null && delegate.hasSession(sessionId);
  }

  @Override
  public final SessionInfo getSessionInfo(String sessionId) {
    NativeSessionBridge delegate = this.delegate.get();
    // Returns the shared NO_OP instance rather than null while no delegate is set.
    return delegate == null ? NO_OP : delegate.getSessionInfo(sessionId);
  }

  /** Returned while no delegate is available. */
  public static final class NoOpSessionInfo implements SessionInfo {}

}
