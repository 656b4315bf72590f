/*
 * Defines the CLIENT_TELEMETRY scope and a one-element array holding that same Scope instance.
 */
package signin.internal;

import com.google.android.gms.common.api.Scope;

public final class TelemetryScopes {
    public static final Scope TELEMETRY_SCOPE = new Scope("CLIENT_TELEMETRY");
    public static final Scope[] TELEMETRY_SCOPES = {TELEMETRY_SCOPE};
}
