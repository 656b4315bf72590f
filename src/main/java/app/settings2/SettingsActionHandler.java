/*
 * Handles a tap on a settings row by the row's id: 1 toggles the daily notification work and its
 * stored flag, 2 navigates to the themes screen, 3 to the languages screen, and any other id does
 * nothing. For id 1 it reaches into the fragment's view model repository for its preferences,
 * context and live list of setting items, then republishes that list so observers redraw the
 * notification row. It returns Unit.INSTANCE for every id.
 */
package app.settings2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.aide.workers.PeriodicWorker;
import com.dalratra.darkmode.view.settings.SettingsFragment;

import app.model.Item;
import app.settings.SettingsRepositoryImp;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.AppPreferences;

public final class SettingsActionHandler extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public SettingsActionHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Item item = (Item) o;
        Intrinsics.checkNotNullParameter(item, "it");
        Object found = null;
        SettingsFragment fragment = this.fragment;
        int itemId = item.id;

        if (itemId != 1) {
            if (itemId != 2) {
                if (itemId == 3) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle args = new Bundle();
                    navController.navigate(R.id.action_dest_settings_to_dest_languages, args, null);
                }
            } else {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle args = new Bundle();
                navController.navigate(R.id.action_dest_settings_to_dest_themes, args, null);
            }
        } else {
            SettingsRepositoryImp repository = (SettingsRepositoryImp) fragment.getViewModel().repository;
            AppPreferences preferences = repository.preferences;
            // The stored flag defaults to false, so the first tap when nothing is stored schedules
            // the work.
            boolean isChecked = preferences.sharedPreferences.getBoolean("notification", false);
            Context context = repository.context;
            // Toggle the daily periodic notification work
            if (isChecked) {
                Intrinsics.checkNotNullParameter(context, "context");
                WorkManager.getInstance(context).cancelAllWorkByTag("PeriodicWorker");
            } else {
                Intrinsics.checkNotNullParameter(context, "context");
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PeriodicWorker.class, 1, TimeUnit.DAYS);
                builder.addTag("PeriodicWorker");
                PeriodicWorkRequest request = builder.build();
                WorkManager.getInstance(context).enqueue(request);
            }
            // The flag is flipped after the work change; apply() writes to disk asynchronously,
            // but later reads from the same SharedPreferences already see the new value.
            preferences.sharedPreferences.edit().putBoolean("notification", !isChecked).apply();
            MutableLiveData<List<Item>> settingItems = repository.settingItems;
            List<Item> list = settingItems.getValue();
            if (list != null) {
                for (Object next : list) {
                    // The row is found by its localized title, not by id. If no row matches, the
                    // unchanged list is still passed to setValue.
                    if (Intrinsics.areEqual(((Item) next).title, context.getString(R.string.notifications))) {
                        found = next;
                        break;
                    }
                }

                // Only the first matching row gets its value recomputed from the repository;
                // setValue must run on the main thread, as MutableLiveData requires.
                Item notificationRow = (Item) found;
                if (notificationRow != null) {
                    notificationRow.value = repository.getNotificationText();
                }
                settingItems.setValue(list);
            }
        }

        return Unit.INSTANCE;
    }
}
