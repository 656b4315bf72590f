/*
 * Supplies, each time it is invoked, the default view-model creation extras of the activity that
 * hosts the given fragment, as a no-argument Kotlin function.
 */
package com.dalratra.darkmode.view.settings.theme;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
