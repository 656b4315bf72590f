/*
 * Casts its argument to Exception, logs it as an error with an empty message and returns null.
 */
package app.tasks;

import com.google.android.gms.internal.ads.pt1;

import java.util.ArrayList;

public final class ExceptionLogger implements pt1 {
    @Override
    public final Object apply(Object obj) {
        Exception ex = (Exception) obj;
        ArrayList message = SignalGenerator.ENTRIES;
        logging.AdLog.error("", ex);
        return null;
    }
}
