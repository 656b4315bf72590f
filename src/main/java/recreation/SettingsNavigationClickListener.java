/*
 * Click listener that navigates up one step in the navigation graph that owns the given fragment.
 */
package recreation;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final LanguagesFragment fragment;

    public SettingsNavigationClickListener(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanguagesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
