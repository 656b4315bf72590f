package com.dalratra.darkmode.view.settings.language;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.n0_2;

import base.BaseViewModel;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import recreation.HiltFragment;
import recreation.LanguagesAdapter;
import recreation.SettingsNavigationClickListener;

import ea.g_2;
import ea.o_2;

import ui.LanguageListBindingBase;

/**
 * Language picker; it shares the activity-scoped SettingsViewModel with the settings screen, so a
 * change made here is seen there.
 */
public final class LanguagesFragment extends HiltFragment {
    public static final int INITIAL_POSITION = 0;
    public LanguageListBindingBase binding;
    public LanguagesAdapter adapter;
    public Parcelable savedLayoutState;
    /**
     * Resolved lazily; the first access needs an attached activity.
     */
    public final n0_2 viewModelLazy = c1_2.b(this, o_2.a(SettingsViewModel.class),
            new ActivityViewModelStoreSupplier(this),
            new CreationExtrasSupplier(this),
            new DefaultFactorySupplier(this));

    @Override
    public final void N(View view, Bundle bundle) {
        g_2.f(view, "view");
        super.N(view, bundle);
        // Binding is created in D before N runs; a null here fails with the field name.
        LanguageListBindingBase binding = this.binding;
        if (binding == null) {
            g_2.i("binding");
            throw null;
        }
        // The back button is wired here because the view, not the fragment, owns the button.
        binding.ibBack.setOnClickListener(new SettingsNavigationClickListener(this));
        // Observed with the view lifecycle owner so the handler stops when the view is destroyed.
        getViewModel().fontState.e(s(), new FunctionObserver(new LanguageListHandler(this)));
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        g_2.f(inflater, "inflater");
        super.D(inflater, group, bundle);
        // The binding is reused across view re-creation instead of inflating again.
        if (this.binding == null) {
            LanguageListBindingBase inflated = (LanguageListBindingBase) c_2.c(inflater,
                    R.layout.fragment_languages, group);
            g_2.e(inflated, "inflate(\n               \u2026      false\n            )");
            this.binding = inflated;
        }
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            g_2.i("binding");
            throw null;
        }
        View root = binding.I;
        g_2.e(root, "binding.root");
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
