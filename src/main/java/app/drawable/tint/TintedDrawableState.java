/*
 * Holds the shareable state of a tinted drawable: the wrapped drawable's constant state, the tint
 * list, the tint mode and a configuration mask. New TintedDrawable instances are created from this
 * state, with or without resources.
 */
package app.drawable.tint;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedDrawableState extends Drawable.ConstantState {

    public Drawable.ConstantState drawableState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = WrappingDrawable.DEFAULT_TINT_MODE;
    public int changingConfigs;

    /**
     * Copies each field by reference from orig. A null orig leaves the defaults: no tint, the
     * default mode, zero changing configs and no wrapped state.
     */
    public TintedDrawableState(TintedDrawableState orig) {
        if (orig != null) {
            this.changingConfigs = orig.changingConfigs;
            this.drawableState = orig.drawableState;
            this.tint = orig.tint;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        final int thisChanging = this.changingConfigs;
        // ORs in the wrapped state's mask so that a change affecting either one is reported. A
        // missing wrapped state adds nothing, so 0x4 | 0 gives 0x4.
        final int stateChanging = drawableState != null ? drawableState.getChangingConfigurations() : 0;
        return thisChanging | stateChanging;
    }

    @Override
    public final Drawable newDrawable() {
        return new TintedDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(final Resources res) {
        return new TintedDrawable(this, res);
    }

}
