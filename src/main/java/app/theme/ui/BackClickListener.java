/*
 * Click handler that moves the given themes fragment's navigation controller one step up, as a
 * back button does.
 */
package app.theme.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.darkmode.view.settings.theme.ThemesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener{

    public final ThemesFragment fragment;


    public BackClickListener(ThemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ThemesFragment themesFragment = this.fragment;
        // Throws if the fragment is null, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(themesFragment, "this$0");
        NavHostFragment.findNavController(themesFragment).navigateUp();
    }

}
