/*
 * Puts the given AdView into the fragment's ad container, replacing whatever views the container
 * held.
 */
package recreation;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.LanguageListBindingBase;

public final class LanguageSectionBinder extends Lambda implements Function0 {
    public final LanguagesFragment fragment;
    public final AdView itemView;

    public LanguageSectionBinder(LanguagesFragment fragment, AdView itemView) {
        super(0);
        this.fragment = fragment;
        this.itemView = itemView;
    }

    @Override
    public final Object invoke() {
        LanguageListBindingBase binding = fragment.binding;
        // binding is a late-initialised property; invoking this before the fragment sets it throws
        // UninitializedPropertyAccessException, and the throw null line is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup adView = binding.adContainer;
        // Clearing first leaves the given ad view as the only child, and detaches it if it was
        // already in this container; addView would throw if it still had another parent.
        adView.removeAllViews();
        adView.addView(itemView);
        return Unit.INSTANCE;
    }
}
