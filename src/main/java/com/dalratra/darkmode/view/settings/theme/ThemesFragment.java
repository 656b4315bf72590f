/*
 * Shows the theme selection screen. onCreateView inflates the fragment_themes layout once and
 * keeps the binding across view recreations. onViewCreated then wires the back button and observes
 * the settings view model's themeOptions with the view lifecycle, handing each emission to
 * ListUpdater, which writes adapter and savedLayoutState back into this fragment. The view model
 * is resolved lazily from the hosting activity's store and factory, so it lives as long as the
 * activity rather than this fragment.
 */
package com.dalratra.darkmode.view.settings.theme;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import base.BaseViewModel;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.theme.ui.BackClickListener;
import app.theme.ui.HiltInjectedFragment;
import app.theme.ui.ThemeAdapter;

import ui.ActivityThemesBinding;

public final class ThemesFragment extends HiltInjectedFragment {
    /**
     * Layout manager state that ListUpdater captures before setting the adapter and restores
     * afterwards.
     */
    public Parcelable savedLayoutState = null;
    /**
     * Set in onCreateView; until then every reader throws an uninitialized-property exception.
     */
    public ActivityThemesBinding binding;
    /**
     * Created by ListUpdater on the first non-empty theme list.
     */
    public ThemeAdapter adapter;
    /**
     * Resolved on the first getValue; the store and the factory both come from requireActivity, so
     * that first access needs the fragment attached to an activity.
     */
    public final Lazy settingsViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding comes from onCreateView, which the framework runs before this method.
        ActivityThemesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.backButton.setOnClickListener(new BackClickListener(this));
        LiveData themeOptions = this.getSettingsViewModel().themeOptions;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        ListUpdater listUpdater = new ListUpdater(this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second active observer.
        themeOptions.observe(viewLifecycleOwner, new ObserverWrapper(listUpdater));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only when no earlier view on this instance left a binding;
        // attachToParent is false because the fragment manager adds the returned root itself.
        if (this.binding == null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_themes, container, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
            this.binding = (ActivityThemesBinding) inflated;
        }

        ActivityThemesBinding currentBinding = this.binding;
        View root;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final BaseViewModel provideViewModel() {
        return this.getSettingsViewModel();
    }
}
