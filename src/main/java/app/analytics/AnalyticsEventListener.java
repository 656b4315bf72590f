/*
 * Logs each incoming analytics message at verbose level when the tag allows it, then routes named
 * events with their params to one of two handlers.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsEventListener implements y6.a_2.a_3 {

    public f7.b_2 crashlyticsHandler;
    public f7.b_2 appHandler;

    public final void a(int id, Bundle extras) {
        String sFormat = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), extras);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", sFormat, null);
        }

        // Messages without a "name" stop here; a missing "params" bundle becomes an empty one, so
        // a handler never receives a null bundle.
        String sName = extras.getString("name");
        if (sName != null) {
            Bundle sBundle = extras.getBundle("params");
            if (sBundle == null) {
                sBundle = new Bundle();
            }

            // Events tagged with origin "clx" go to the Crashlytics handler
            f7.b_2 handler = "clx".equals(sBundle.getString("_o")) ? crashlyticsHandler : appHandler;
            // Either handler field may be null, and the event is then dropped.
            if (handler != null) {
                handler.b(sBundle, sName);
            }
        }
    }
}
