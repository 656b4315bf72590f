/*
 * Returns, on each a() call, whatever the held r_2 yields through R().h(), read afresh each time,
 * with nothing cached or checked here.
 */
package com.dalratra.darkmode.view.settings;

import androidx.fragment.app.r_2;

import da.a_2;

import ea.h_2;

public final class CreationExtrasSupplier extends h_2 implements a_2 {
    public final r_2 activity;

    public CreationExtrasSupplier(r_2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        return activity.R().h();
    }
}
