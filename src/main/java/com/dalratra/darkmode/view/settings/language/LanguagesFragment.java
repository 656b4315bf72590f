/*
 * Shows the language list with a back button and looks up a SettingsViewModel lazily through the
 * same providers as the settings screen. onCreateView inflates the binding once and reuses it when
 * the view is rebuilt. onViewCreated then wires the back button and attaches a LanguageListHandler
 * to the languages stream on the view lifecycle. The handler fills in the adapter and
 * savedLayoutState fields.
 */
package com.dalratra.darkmode.view.settings.language;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

import base.BaseViewModel;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.settings.theme.ViewModelFactoryProvider;
import com.dalratra.darkmode.view.settings.theme.ViewModelStoreProvider;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import recreation.HiltFragment;
import recreation.LanguagesAdapter;
import recreation.SettingsNavigationClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.LanguageListBindingBase;

public final class LanguagesFragment extends HiltFragment {
    /**
     * Kept after the view is destroyed, so a rebuilt view reuses the same inflated layout;
     * LanguageListHandler reads it and throws if it is still null.
     */
    public LanguageListBindingBase binding;
    /**
     * Created by LanguageListHandler on the first non-empty list and reused afterwards.
     */
    public LanguagesAdapter adapter;
    /**
     * Written and read only by LanguageListHandler around each adapter swap.
     */
    public Parcelable savedLayoutState;
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding is created in onCreateView before onViewCreated runs; a null here fails with the
        // field name.
        LanguageListBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ibBack.setOnClickListener(new SettingsNavigationClickListener(this));
        // Bound to the view lifecycle owner, so the observer stops with the view and a new one is
        // attached on each onViewCreated; this is also where the view model is first resolved.
        getViewModel().languages.observe(getViewLifecycleOwner(), new FunctionObserver(new LanguageListHandler(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        // Inflates only on the first call, and no further setup runs on the binding here; passing
        // false leaves attaching the root to the fragment framework.
        if (this.binding == null) {
            LanguageListBindingBase inflated = (LanguageListBindingBase) DataBindingUtil.inflate(inflater,
                    R.layout.fragment_languages, group, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               \u2026      false\n            )");
            this.binding = inflated;
        }
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final BaseViewModel provideViewModel() {
        return this.getViewModel();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }
}
