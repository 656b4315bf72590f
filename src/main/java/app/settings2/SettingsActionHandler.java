package app.settings2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.w_2;

import com.google.android.gms.internal.ads.xd0;
import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.settings.SettingsFragment;

import app.model.Item;
import app.prefs.PreferencesHolder;
import app.settings.SettingsRepositoryImp;

import da.l_2;

import ea.g_2;
import ea.h_2;

import f1.i_2;

import f2.m_2;
import f2.q_2;

import g2.b0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SettingsActionHandler extends h_2 implements l_2 {

    public final SettingsFragment fragment;

    public SettingsActionHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Dispatches on item id rather than title: 1 toggles notifications, 2 opens themes, 3 opens
     * languages, and any other id does nothing.
     */
    @Override
    public final Object c(Object o) {
        Item item = (Item) o;
        g_2.f(item, "it");
        Object found = null;
        SettingsFragment fragment = this.fragment;
        int type = item.id;

        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    int i = SettingsFragment.INITIAL_POSITION;
                    fragment.getClass();
                    i_2 navController = xd0.d(fragment);
                    Bundle sBundle = new Bundle();
                    navController.getClass();
                    navController.l(R.id.action_dest_settings_to_dest_languages, sBundle, null);
                }
            } else {
                int i = SettingsFragment.INITIAL_POSITION;
                fragment.getClass();
                i_2 navController = xd0.d(fragment);
                Bundle sBundle = new Bundle();
                navController.getClass();
                navController.l(R.id.action_dest_settings_to_dest_themes, sBundle, null);
            }
        } else {
            int i = SettingsFragment.INITIAL_POSITION;
            SettingsRepositoryImp repository = (SettingsRepositoryImp) fragment.getViewModel().repository;
            PreferencesHolder preferences = repository.preferences;
            boolean isChecked = preferences.sharedPreferences.getBoolean("notification", false);
            Context context = repository.context;
            // Toggle the daily periodic notification work
            if (isChecked) {
                g_2.f(context, "context");
                b0_2.e(context).c("PeriodicWorker");
            } else {
                g_2.f(context, "context");
                // The repeat interval is given in days. The tag added below is the same
                // "PeriodicWorker" string used in the other branch.
                q_2.a_2 builder = new m_2.a_2(TimeUnit.DAYS);
                builder.c.add("PeriodicWorker");
                m_2 build = (m_2) builder.a();
                b0_2.e(context).b(build);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferences.sharedPreferences.edit().putBoolean("notification", !isChecked).apply();
            w_2<List<Item>> sList = repository.settingItems;
            List<Item> list = sList.d();
            // If the list has no value yet, the row text is not updated.
            if (list != null) {
                for (Object next : list) {
                    // The row is found by its localized title, not by id. If no row matches, the
                    // unchanged list is still passed to k.
                    if (g_2.a(((Item) next).title, context.getString(R.string.notifications))) {
                        found = next;
                        break;
                    }
                }

                Item sItem = (Item) found;
                if (sItem != null) {
                    sItem.value = repository.getNotificationText();
                }
                sList.k(list);
            }
        }

        return u9.h_2.a;
    }
}
