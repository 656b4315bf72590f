/*
 * Returns, on each a() call, the object reached through the held r_2 as R().g(), fetched afresh
 * rather than cached, after handing it with a label to g_2.e.
 */
package com.dalratra.darkmode.view.settings.language;

import androidx.fragment.app.r_2;
import androidx.lifecycle.p0_2;

import da.a_2;

import ea.g_2;
import ea.h_2;

public final class DefaultFactorySupplier extends h_2 implements a_2 {
    public final r_2 activity;

    public DefaultFactorySupplier(r_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        p0_2.b_2 factory = activity.R().g();
        g_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
