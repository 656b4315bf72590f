package recreation;

import android.view.View;

import com.google.android.gms.internal.ads.xd0;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import runtime.Intrinsics;

public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final LanguagesFragment fragment;

    public SettingsNavigationClickListener(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int classInit = LanguagesFragment.CLASS_INIT;
        LanguagesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigates back through the controller obtained for this fragment.
        xd0.d(fragment).n();
    }
}
