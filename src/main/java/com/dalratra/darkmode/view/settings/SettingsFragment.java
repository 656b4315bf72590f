package com.dalratra.darkmode.view.settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.p;
import androidx.databinding.c_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.ads.AdsManager;
import app.settings.SettingsRepositoryImp;
import app.settings.tasks.FetchSettingItems;

import base.BaseViewModel;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.model.data.aide.Language;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import da.l_2;

import ea.g_2;
import ea.h_2;
import ea.o_2;

import java.util.Iterator;
import java.util.List;

import ma.l0_2;

import model.SwitchItem;

import preferences.BaseSettingsFragment;
import preferences.SettingsAdapter;
import preferences.SettingsClickHandler;

import ui.ListSettingsBinding;

/**
 * Settings list screen; its view model is scoped to the host activity, so it shares state with the
 * languages screen and survives this fragment being replaced.
 */
public final class SettingsFragment extends BaseSettingsFragment {
    public static final int INITIAL_POSITION = 0;
    public ListSettingsBinding binding;
    public SettingsAdapter adapter;
    public Parcelable savedLayoutState;
    /**
     * The three suppliers run lazily on first getValue(), so the activity must be attached by the
     * time getViewModel() is first called.
     */
    public final n0_2 viewModelLazy = c1_2.b(this, o_2.a(SettingsViewModel.class),
            new ActivityViewModelStoreSupplier(this),
            new CreationExtrasSupplier(this),
            new DefaultFactorySupplier(this));

    @Override
    public final void N(View view, Bundle bundle) {
        g_2.f(view, "view");
        super.N(view, bundle);
        // Binding is built in D, which runs before N; a null here fails fast with the field name
        // rather than later inside an observer.
        ListSettingsBinding binding = this.binding;
        if (binding == null) {
            g_2.i("binding");
            throw null;
        }
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are not duplicated after a back-stack return.
        getViewModel().themeState.e(s(), new FunctionObserver(new SettingsListHandler()));
        // The language stream drives the switch-item handler and the font stream the language
        // handler; the pairing follows the handler bodies, not the field names.
        getViewModel().languageState.e(s(), new FunctionObserver(new CheckedItemHandler()));
        getViewModel().fontState.e(s(), new FunctionObserver(new SettingsLanguageChangeHandler()));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        g_2.f(inflater, "inflater");
        super.D(inflater, group, bundle);
        // The binding is kept across view re-creation, so a fragment coming back from the back
        // stack reuses the inflated layout instead of inflating again.
        if (this.binding == null) {
            ListSettingsBinding inflated = (ListSettingsBinding) c_2.c(inflater,
                    R.layout.fragment_settings, group);
            g_2.e(inflated, "inflate(\n               \u2026      false\n            )");
            this.binding = inflated;
            inflated.t();
        }
        ListSettingsBinding listBinding = this.binding;
        if (listBinding == null) {
            g_2.i("binding");
            throw null;
        }
        View root = listBinding.I;
        g_2.e(root, "binding.root");
        return root;
    }

    @Override
    public final BaseViewModel provideViewModel() {
        return getViewModel();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    /** Fills the settings list, or requests the items when none are loaded yet. */
    private final class SettingsListHandler extends h_2 implements l_2 {
        SettingsListHandler() {
            super(1);
        }

        @Override
        public final Object c(Object o) {
            // A null list means nothing is loaded yet; the fetch runs on the view model's scope,
            // so it outlives this view.
            List list = (List) o;
            if (list == null) {
                SettingsViewModel viewModel = getViewModel();
                viewModel.getClass();
                w6.b_2.g(p.m(viewModel), l0_2.b, new FetchSettingItems(viewModel, null), 2);
            } else {
                SettingsFragment fragment = SettingsFragment.this;
                fragment.getClass();
                // An empty list leaves the current list untouched rather than clearing it.
                if (!list.isEmpty()) {
                    if (fragment.adapter == null) {
                        y_2 activity = fragment.i();
                        // Ads are only shown when hosted by MainActivity; otherwise the adapter
                        // gets a null manager.
                        AdsManager adsManager = activity != null && activity instanceof MainActivity
                                ? ((MainActivity) activity).adsManager : null;
                        fragment.adapter = new SettingsAdapter(fragment.S(), adsManager,
                                new SettingsClickHandler(fragment));
                    }
                    ListSettingsBinding binding = fragment.binding;
                    if (binding == null) {
                        g_2.i("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.settingsList;
                    RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
                    // The scroll state is captured before setAdapter, which would otherwise reset
                    // the position to the top.
                    fragment.savedLayoutState = layoutManager != null ? layoutManager.Z() : null;
                    SettingsAdapter settingsAdapter = fragment.adapter;
                    if (settingsAdapter == null) {
                        g_2.i("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(settingsAdapter);
                    v_2 listAdapter = fragment.adapter;
                    if (listAdapter == null) {
                        g_2.i("adapter");
                        throw null;
                    }
                    // The list is submitted after attaching, then the saved state is restored so a
                    // refresh keeps the user's place.
                    listAdapter.h(list);
                    Parcelable savedState = fragment.savedLayoutState;
                    if (savedState != null) {
                        RecyclerView.m_2 stateLayoutManager = recyclerView.getLayoutManager();
                        if (stateLayoutManager != null) {
                            stateLayoutManager.Y(savedState);
                        }
                    }
                }
            }
            return u9.h_2.a;
        }
    }

    /** Passes the first checked switch item back to the repository. */
    private final class CheckedItemHandler extends h_2 implements l_2 {
        CheckedItemHandler() {
            super(1);
        }

        @Override
        public final Object c(Object o) {
            List list = (List) o;
            if (list != null) {
                // The incoming list is only a trigger; the value pushed comes from the
                // repository's own current items.
                SettingsRepositoryImp repository = (SettingsRepositoryImp) getViewModel().repository;
                SwitchItem checkedItem = null;
                List<SwitchItem> items = repository.switchItems.d();
                if (items != null) {
                    Iterator<SwitchItem> iterator = items.iterator();
                    // Only the first checked item is sent; if none is checked, nothing is updated.
                    while (iterator.hasNext()) {
                        SwitchItem item = iterator.next();
                        if (item.checked) {
                            checkedItem = item;
                            break;
                        }
                    }
                }
                if (checkedItem != null) {
                    repository.updateSwitchItem(checkedItem);
                }
            }
            return u9.h_2.a;
        }
    }

    /** Passes the first selected language back to the repository. */
    private final class SettingsLanguageChangeHandler extends h_2 implements l_2 {
        SettingsLanguageChangeHandler() {
            super(1);
        }

        @Override
        public final Object c(Object o) {
            List<Language> list = (List<Language>) o;
            if (list != null) {
                SettingsRepositoryImp repository = (SettingsRepositoryImp) getViewModel().repository;
                Language selectedLanguage = null;
                // As above, the selection is read from the repository's list, not the observed
                // one, and only the first selected language is sent.
                List<Language> languages = repository.languages.d();
                if (languages != null) {
                    Iterator<Language> iterator = languages.iterator();
                    while (iterator.hasNext()) {
                        Language language = iterator.next();
                        if (language.getSelected()) {
                            selectedLanguage = language;
                            break;
                        }
                    }
                }
                if (selectedLanguage != null) {
                    repository.updateLanguageSetting(selectedLanguage);
                }
            }
            return u9.h_2.a;
        }
    }
}
