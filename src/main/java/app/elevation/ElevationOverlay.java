/*
 * Reads the Material elevation-overlay theme attributes and the display density from a Context
 * once, at construction, and keeps them as final values.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.dalratra.darkmode.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {

    /**
     * Math.round(5.1000000000000005) yields 5, so the constant is 5.
     */
    public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);

    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlay(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // The overlay counts as enabled only when the attribute resolves, is a boolean and is
        // non-zero; an unresolved attribute means disabled.
        boolean enabled = enabledValue != null
                && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
                && enabledValue.data != 0;
        // Each color falls back to 0 when the theme does not define the attribute.
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.elevationOverlayEnabled = enabled;
        this.overlayColor = overlayColor;
        this.overlayAccentColor = overlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = density;
    }
}
