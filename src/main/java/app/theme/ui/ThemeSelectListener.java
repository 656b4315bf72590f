/*
 * Callback for a theme choice that starts a SetTheme task in the settings view model's coroutine
 * scope and then recreates the fragment's activity.
 */
package app.theme.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.dalratra.darkmode.view.settings.theme.ThemesFragment;
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import app.settings.tasks.SetTheme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.SwitchItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

public final class ThemeSelectListener extends Lambda implements Function1 {

    public final ThemesFragment fragment;

    public ThemeSelectListener(ThemesFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // Bridge entry used by Kotlin callers: it casts the argument to SwitchItem and always
        // returns Unit.
        invoke((SwitchItem) item);
        return Unit.INSTANCE;
    }

    public final void invoke(SwitchItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ThemesFragment themesFragment = this.fragment;
        SettingsViewModel settingsViewModel = themesFragment.getSettingsViewModel();
        // SetTheme is launched on the main dispatcher. The recreate below does not wait for it to
        // finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new SetTheme(settingsViewModel, it).execute(cont));
        // With no activity the fragment is detached: the task is still launched, but nothing is
        // recreated.
        Activity activity = themesFragment.getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }


}
