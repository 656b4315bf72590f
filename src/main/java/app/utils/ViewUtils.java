/*
 * Static helper that sets a view to VISIBLE; it has no instances.
 */
package app.utils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
