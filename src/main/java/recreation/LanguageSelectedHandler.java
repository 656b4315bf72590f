package recreation;

import androidx.activity.p;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdsManager;
import app.settings.tasks.SetLanguage;

import com.dalratra.darkmode.model.data.aide.Language;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import core.Unit;

import coroutines.Builders;

import dispatch.Dispatchers;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class LanguageSelectedHandler extends Lambda implements Function1 {
    public final LanguagesFragment fragment;

    public LanguageSelectedHandler(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Saves the language on the IO dispatcher, then shows an interstitial whose callbacks
        // recreate the activity.
        Language it = (Language) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int classInit = LanguagesFragment.CLASS_INIT;
        LanguagesFragment languagesFragment = fragment;
        SettingsViewModel settingsViewModel = languagesFragment.getViewModel();
        settingsViewModel.getClass();
        Builders.launch(p.m(settingsViewModel), Dispatchers.IO, new SetLanguage(settingsViewModel, it, null), 2);
        FragmentActivity activity = languagesFragment.getActivity();
        // Outside MainActivity, or without an ads manager, the language is saved but nothing is
        // shown or recreated.
        if (activity != null && (activity instanceof MainActivity)) {
            MainActivity mainActivity = (MainActivity) activity;
            AdsManager adsManager = mainActivity.adsManager;
            if (adsManager != null) {
                adsManager.showInterstitial(activity, "InterstitialAd-Place2", new InterstitialAdRunner(activity, languagesFragment), new RecreateActivityAction(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
