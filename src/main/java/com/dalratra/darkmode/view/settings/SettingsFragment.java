/*
 * Shows the settings list and keeps it in step with three LiveData streams of the view model.
 * onCreateView inflates the binding once and reuses it when the view is rebuilt. onViewCreated
 * then attaches one observer per stream to the view lifecycle. The list handler loads items when
 * the stream holds null, and otherwise sets the adapter again and carries the scroll position
 * across. The theme and language handlers each write the first checked entry found in the
 * repository back to it.
 */
package com.dalratra.darkmode.view.settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsManager;
import app.model.SwitchItem;
import app.settings2.BaseHiltFragment;
import app.settings2.SettingsActionHandler;
import app.settings2.SettingsAdapter;
import app.settings.SettingsRepositoryImp;
import app.settings.tasks.FetchSettingItems;

import base.BaseViewModel;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.model.data.aide.Language;
import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.view.settings.theme.ViewModelFactoryProvider;
import com.dalratra.darkmode.view.settings.theme.ViewModelStoreProvider;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.ListSettingsBinding;

public final class SettingsFragment extends BaseHiltFragment {
    /**
     * Kept after the view is destroyed, so onCreateView reuses the same inflated layout instead of
     * inflating a new one; the handlers below read it and throw if it is still null.
     */
    public ListSettingsBinding binding;
    /**
     * Created on the first non-empty list and reused for later emissions, so its action handler
     * and ads manager stay fixed for the fragment's lifetime.
     */
    public SettingsAdapter adapter;
    /**
     * Layout manager state captured just before the adapter is set again and restored right after
     * submitList, so the list can return to the position it showed before.
     */
    public Parcelable savedLayoutState;
    /**
     * The two suppliers run lazily on first getValue(), so the activity must be attached by the
     * time getViewModel() is first called.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding is built in onCreateView, which runs before onViewCreated; a null here fails fast with the field name
        // rather than later inside an observer.
        ListSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view lifecycle owner detaches these observers when the view is destroyed, and the
        // next onViewCreated attaches fresh ones; the first getViewModel() call here is what
        // resolves the lazy view model.
        getViewModel().settingItems.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingsListHandler()));
        getViewModel().themeOptions.observe(getViewLifecycleOwner(), new FunctionObserver(new CheckedThemeHandler()));
        getViewModel().languages.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingsLanguageChangeHandler()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        // Inflates only on the first call; later calls return the saved binding's root again, and
        // bindViews() runs just once. Passing false leaves attaching the root to the fragment
        // framework.
        if (this.binding == null) {
            ListSettingsBinding inflated = (ListSettingsBinding) DataBindingUtil.inflate(inflater,
                    R.layout.fragment_settings, group, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               \u2026      false\n            )");
            this.binding = inflated;
            inflated.bindViews();
        }
        ListSettingsBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = listBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Hands the base class the same lazily resolved instance, so base and fragment code share one
     * view model.
     */
    @Override
    public final BaseViewModel provideViewModel() {
        return getViewModel();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    /** Fills the settings list, or requests the items when none are loaded yet. */
    private final class SettingsListHandler extends Lambda implements Function1 {
        SettingsListHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            List list = (List) o;
            if (list == null) {
                SettingsViewModel viewModel = getViewModel();
                // A null list means nothing is loaded yet, so FetchSettingItems is launched on the
                // main dispatcher in the view model's scope. That scope keeps the load running
                // past this view and cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new FetchSettingItems(viewModel).execute(cont));
            } else {
                SettingsFragment fragment = SettingsFragment.this;
                // An empty list is ignored: the adapter, the RecyclerView and the saved scroll
                // state are all left as they are.
                if (!list.isEmpty()) {
                    if (fragment.adapter == null) {
                        FragmentActivity activity = fragment.getActivity();
                        // Ads are passed only when the host is a MainActivity; under any other
                        // host the adapter gets a null ads manager.
                        AdsManager adsManager = activity != null && activity instanceof MainActivity
                                ? ((MainActivity) activity).adsManager : null;
                        fragment.adapter = new SettingsAdapter(fragment.requireContext(), adsManager,
                                new SettingsActionHandler(fragment));
                    }
                    ListSettingsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.settingsList;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Taken before setAdapter so the earlier position can be put back after
                    // submitList; null when no layout manager is set, in which case nothing is
                    // restored.
                    fragment.savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    SettingsAdapter settingsAdapter = fragment.adapter;
                    if (settingsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(settingsAdapter);
                    ListAdapter listAdapter = fragment.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Hands the new list to the ListAdapter; the restore below runs right
                    // afterwards with the state captured above.
                    listAdapter.submitList(list);
                    Parcelable savedState = fragment.savedLayoutState;
                    if (savedState != null) {
                        RecyclerView.LayoutManager stateLayoutManager = recyclerView.getLayoutManager();
                        if (stateLayoutManager != null) {
                            stateLayoutManager.onRestoreInstanceState(savedState);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Passes the first checked switch item back to the repository. */
    private final class CheckedThemeHandler extends Lambda implements Function1 {
        CheckedThemeHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            List list = (List) o;
            if (list != null) {
                // Casts the view model's repository to SettingsRepositoryImp; any other repository
                // type makes this throw ClassCastException.
                SettingsRepositoryImp repository = (SettingsRepositoryImp) getViewModel().repository;
                SwitchItem checkedItem = null;
                // The emitted list only gates on null; the checked item is looked up in the
                // repository's own themeOptions value. For items [a, b checked, c checked], only b
                // is passed on; when none is checked or the value is null, nothing is written.
                List<SwitchItem> items = repository.themeOptions.getValue();
                if (items != null) {
                    Iterator<SwitchItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        SwitchItem item = iterator.next();
                        if (item.checked) {
                            checkedItem = item;
                            break;
                        }
                    }
                }
                if (checkedItem != null) {
                    repository.updateThemeSetting(checkedItem);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Passes the first selected language back to the repository. */
    private final class SettingsLanguageChangeHandler extends Lambda implements Function1 {
        SettingsLanguageChangeHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            List<Language> list = (List<Language>) o;
            if (list != null) {
                // Same cast as in the theme handler; a repository of any other type throws
                // ClassCastException here.
                SettingsRepositoryImp repository = (SettingsRepositoryImp) getViewModel().repository;
                Language selectedLanguage = null;
                // Only the first selected language in the repository's own value is written back;
                // none selected, or a null value, writes nothing.
                List<Language> languages = repository.languages.getValue();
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
            return Unit.INSTANCE;
        }
    }
}
