package crashlytics.session;

/**
 * Information about a native session.
 */
public interface SessionInfo {}
