package recreation;

import androidx.fragment.app.FragmentActivity;

import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import core.Unit;

import coroutines.Builders;

import functions.Function0;

import runtime.Lambda;

import scopes.LifecycleScopes;

public final class InterstitialAdRunner extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final LanguagesFragment fragment;

    public InterstitialAdRunner(FragmentActivity activity, LanguagesFragment fragment) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((MainActivity) activity).recreatePending = true;
        // Scoped to the view lifecycle, so the delayed recreate is cancelled if the view is
        // destroyed first.
        Builders.launch(LifecycleScopes.of(fragment.getViewLifecycleOwner()), null, new RecreateAfterDelay(activity, null), 3);
        return Unit.INSTANCE;
    }
}
