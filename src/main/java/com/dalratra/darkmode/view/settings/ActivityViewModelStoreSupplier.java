/*
 * Returns, on each a() call, the object reached through the held r_2 as R().l(), fetched afresh
 * rather than cached, after passing it with a label to g_2.e.
 */
package com.dalratra.darkmode.view.settings;

import androidx.fragment.app.r_2;
import androidx.lifecycle.r0_2;

import da.a_2;

import ea.g_2;
import ea.h_2;

public final class ActivityViewModelStoreSupplier extends h_2 implements a_2 {
    public final r_2 activity;

    public ActivityViewModelStoreSupplier(r_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        r0_2 store = activity.R().l();
        g_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
