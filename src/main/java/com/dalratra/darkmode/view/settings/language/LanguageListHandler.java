/*
 * Reacts to each value of the languages stream for LanguagesFragment. A null value launches a
 * FetchLanguages load, and an empty list is ignored. A non-empty list is shown in the fragment's
 * RecyclerView with the scroll position carried across. After that, if the host is a MainActivity
 * whose ads manager reports a network, a new AdView gets a banner size derived from the screen
 * width in dp and is asked to load.
 */
package com.dalratra.darkmode.view.settings.language;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ads.AdsManager;
import app.ads.BannerAdListener;
import app.settings.tasks.FetchLanguages;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import recreation.LanguageSectionBinder;
import recreation.LanguageSelectedHandler;
import recreation.LanguagesAdapter;

import ui.LanguageListBindingBase;

/** Fills the language list and loads an adaptive banner below it. */
public final class LanguageListHandler extends Lambda implements Function1 {
    /**
     * The handler reads and writes this fragment's public binding, adapter and savedLayoutState
     * fields directly.
     */
    public final LanguagesFragment fragment;

    public LanguageListHandler(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        LanguagesFragment fragment = this.fragment;
        if (list == null) {
            SettingsViewModel viewModel = fragment.getViewModel();
            // Launched in the view model's scope on the main dispatcher, so the load continues
            // past this view and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FetchLanguages(viewModel).execute(continuation));
        } else {
            if (!list.isEmpty()) {
                // Built once and reused for later lists; the LanguageSelectedHandler it receives
                // holds this fragment.
                if (fragment.adapter == null) {
                    fragment.adapter = new LanguagesAdapter(fragment.requireContext(),
                            new LanguageSelectedHandler(fragment));
                }
                LanguageListBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.rvLanguages;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Captured before setAdapter and restored after submitList, so the list can return
                // to the position it showed before.
                fragment.savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                LanguagesAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
                ListAdapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter.submitList(list);
                Parcelable savedState = fragment.savedLayoutState;
                if (savedState != null) {
                    RecyclerView.LayoutManager stateLayoutManager = recyclerView.getLayoutManager();
                    if (stateLayoutManager != null) {
                        stateLayoutManager.onRestoreInstanceState(savedState);
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    // A new AdView is built on every non-empty emission from a MainActivity host,
                    // before the ads manager and the network are checked.
                    AdView adView = new AdView(fragment.requireContext());
                    AdsManager adsManager = ((MainActivity) activity).adsManager;
                    if (adsManager != null) {
                        LanguageSectionBinder sectionBinder = new LanguageSectionBinder(fragment, adView);
                        if (adsManager.isNetworkAvailable()) {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest adRequest = builder.build();
                            Context context = adsManager.getContext();
                            adView.setAdUnitId(context.getString(R.string.banner_ad_id));
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            // Screen width in dp, truncated: 1080 px at density 2.625 gives
                            // 411.43, so 411.
                            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                            AdSize adSize = adaptiveBannerAdSize(context, adWidth);
                            adView.setAdSize(adSize);
                            // BannerAdListener receives the ads manager and the section binder
                            // that holds both the fragment and this AdView.
                            adView.setAdListener(new BannerAdListener(adsManager, sectionBinder));
                            adView.loadAd(adRequest);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The anchored adaptive banner size for a width in dp: the height follows the width in bands,
     * capped by the screen height, with a fixed size when the screen height is unknown.
     */
    public static AdSize adaptiveBannerAdSize(Context context, int adWidth) {
        // Prefers the application context's resources and falls back to those of the given
        // context.
        Resources resources = (context.getApplicationContext() != null)
                ? context.getApplicationContext().getResources() : context.getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // Any missing resources, metrics or configuration lead here and so to AdSize.BANNER
            // below.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.BANNER;
        } else {
            // Banner height is capped at 15% of the screen height and at most 90dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands in dp: above 655 scales 728x90, 633 to 655 gives 81, 527 to 632 scales
            // 468x60, 433 to 526 gives 68, and 432 or less scales 320x50. For 411 dp, 411 / 320 *
            // 50 = 64.22, which rounds to 64.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728f * 90);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468f * 60);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320f * 50);
            }
            // Applies the cap and then a 50 dp floor, and the floor wins on short screens. A 300
            // dp screen gives maxHeight round(45) = 45, which is raised to 50. An 891 dp screen
            // gives maxHeight 90, so 64 stays 64.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        return adSize;
    }
}
