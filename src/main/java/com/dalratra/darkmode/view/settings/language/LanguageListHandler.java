package com.dalratra.darkmode.view.settings.language;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.activity.p;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.ads.AdsManager;
import app.ads.BannerAdListener;
import app.settings.tasks.FetchLanguages;

import com.google.android.gms.internal.ads.tr1;
import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import da.l_2;

import ea.g_2;
import ea.h_2;

import java.util.List;

import ma.l0_2;

import r3.f_2;

import recreation.LanguageSectionBinder;
import recreation.LanguageSelectedHandler;
import recreation.LanguagesAdapter;

import ui.LanguageListBindingBase;

/** Fills the language list and loads an adaptive banner below it. */
public final class LanguageListHandler extends h_2 implements l_2 {
    public final LanguagesFragment fragment;

    public LanguageListHandler(LanguagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Null triggers a fetch and empty is ignored; otherwise the list is shown and a banner request
     * is made.
     */
    @Override
    public final Object c(Object o) {
        List list = (List) o;
        LanguagesFragment fragment = this.fragment;
        if (list == null) {
            SettingsViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            w6.b_2.g(p.m(viewModel), l0_2.b, new FetchLanguages(viewModel, null), 2);
        } else {
            fragment.getClass();
            if (!list.isEmpty()) {
                if (fragment.adapter == null) {
                    fragment.adapter = new LanguagesAdapter(fragment.S(),
                            new LanguageSelectedHandler(fragment));
                }
                LanguageListBindingBase binding = fragment.binding;
                if (binding == null) {
                    g_2.i("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.rvLanguages;
                RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
                // Scroll state is saved before setAdapter resets it and restored after the list is
                // submitted.
                fragment.savedLayoutState = layoutManager != null ? layoutManager.Z() : null;
                LanguagesAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    g_2.i("adapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
                v_2 recyclerAdapter = fragment.adapter;
                if (recyclerAdapter == null) {
                    g_2.i("adapter");
                    throw null;
                }
                recyclerAdapter.h(list);
                Parcelable savedState = fragment.savedLayoutState;
                if (savedState != null) {
                    RecyclerView.m_2 stateLayoutManager = recyclerView.getLayoutManager();
                    if (stateLayoutManager != null) {
                        stateLayoutManager.Y(savedState);
                    }
                }
                // Banners load only under MainActivity with an ads manager and a network;
                // otherwise the list shows without one.
                y_2 mainActivity = fragment.i();
                if (mainActivity != null && mainActivity instanceof MainActivity) {
                    // A new banner view is made on every non-empty update.
                    r3.h_2 adView = new r3.h_2(fragment.S());
                    AdsManager adsManager = ((MainActivity) mainActivity).adsManager;
                    if (adsManager != null) {
                        LanguageSectionBinder sectionBinder = new LanguageSectionBinder(fragment, adView);
                        if (adsManager.isNetworkAvailable()) {
                            f_2.a_2 builder = new f_2.a_2();
                            f_2 adRequest = new f_2(builder);
                            Context context = adsManager.context;
                            adView.setAdUnitId(context.getString(R.string.banner_ad_id));
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            // Width in dp; for example 1080 px at density 2.625 gives 411 dp.
                            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                            r3.g_2 adaptiveBannerAdSize = r3.g_2.i;
                            tr1 adsSupport = c4.f_2.b;

                            Resources resources = (context.getApplicationContext() != null)
                                    ? context.getApplicationContext().getResources() : context.getResources();
                            DisplayMetrics screenMetrics;
                            int screenHeight;
                            if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                                    && resources.getConfiguration() != null) {
                                // Screen height in dp, rounded; -1 marks metrics that could not be
                                // read.
                                screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                            } else {
                                screenHeight = -1;
                            }
                            r3.g_2 adSize;
                            if (screenHeight == -1) {
                                // Falls back to a fixed size when the screen height is unknown.
                                adSize = r3.g_2.k;
                            } else {
                                // Banner height is capped at 15% of the screen height and at most 90dp
                                int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                                int adHeight;
                                // Height follows the width within bands; for example 411 dp is
                                // below 432, so 411/320*50 rounds to 64.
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
                                // The result is clamped to at most maxHeight and then at least 50;
                                // for a 400 dp screen, maxHeight is min(90, 60) = 60, so 64
                                // becomes 60.
                                adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                                adSize = new r3.g_2(adWidth, adHeight);
                            }
                            // The flag is set on both the fallback and computed sizes before the
                            // size is applied.
                            adSize.d = true;
                            adView.setAdSize(adSize);
                            adView.setAdListener(new BannerAdListener(adsManager, sectionBinder));
                            // The listener is attached before the request so no load callback is
                            // missed.
                            adView.a(adRequest);
                        }
                    }
                }
            }
        }
        return u9.h_2.a;
    }
}
