/*
 * Contract for a native session backend: reports whether it is enabled, opens a session by id, and
 * answers queries about sessions by id.
 */
package crashlytics.session;

import sessionmodel.SessionData;

public interface NativeSessionBridge
{
  public abstract boolean isEnabled();

  public abstract void openSession(String sessionId, String sessionName, long startTime, SessionData details);

  public abstract boolean hasSession(String sessionId);

  public abstract SessionInfo getSessionInfo(String sessionId);
}
