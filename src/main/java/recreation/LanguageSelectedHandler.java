/*
 * Handles the choice of a language in LanguagesFragment. It starts SetLanguage for the chosen
 * Language in the settings view model's scope. Then, only when the host activity is a MainActivity
 * with an AdsManager, it asks the manager to show the interstitial at placement
 * "InterstitialAd-Place2", passing an InterstitialAdRunner and a RecreateActivityAction as its two
 * callbacks.
 */
package recreation;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdsManager;
import app.settings.tasks.SetLanguage;

import com.dalratra.darkmode.model.data.aide.Language;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedHandler extends Lambda implements Function1 {
    public final LanguagesFragment fragment;

    public LanguageSelectedHandler(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Saves the language on the main dispatcher, then shows an interstitial whose callbacks
        // recreate the activity.
        Language it = (Language) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        LanguagesFragment languagesFragment = fragment;
        SettingsViewModel settingsViewModel = languagesFragment.getViewModel();
        // launch returns at once, so the save has only been started, not finished, when the ad is
        // requested below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SetLanguage(settingsViewModel, it).execute(continuation));
        FragmentActivity activity = languagesFragment.getActivity();
        // With no activity, a host that is not a MainActivity, or a null adsManager, the language
        // is still saved, but no ad is shown and nothing here recreates the activity.
        if (activity != null && (activity instanceof MainActivity)) {
            MainActivity mainActivity = (MainActivity) activity;
            AdsManager adsManager = mainActivity.adsManager;
            if (adsManager != null) {
                adsManager.showInterstitialAd(activity, "InterstitialAd-Place2", new InterstitialAdRunner(activity, languagesFragment), new RecreateActivityAction(activity));
            }
        }
        return Unit.INSTANCE;
    }
}
