package recreation;

import android.view.ViewGroup;

import adsdk.BannerAdView;

import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import core.Unit;

import functions.Function0;

import runtime.Intrinsics;
import runtime.Lambda;

import ui.LanguageListBindingBase;

public final class LanguageSectionBinder extends Lambda implements Function0 {
    public final LanguagesFragment fragment;
    public final BannerAdView itemView;

    public LanguageSectionBinder(LanguagesFragment fragment, BannerAdView itemView) {
        super(0);
        this.fragment = fragment;
        this.itemView = itemView;
    }

    /**
     * Throws if binding is not yet initialised, so this must run only after the view is created.
     */
    @Override
    public final Object invoke() {
        LanguageListBindingBase binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup adView = binding.adContainer;
        // Clears the container first so repeated calls leave exactly one ad view in it.
        adView.removeAllViews();
        adView.addView(itemView);
        return Unit.INSTANCE;
    }
}
