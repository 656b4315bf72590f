/*
 * Callback handed to the interstitial ad call. It marks the MainActivity as pending recreation,
 * then launches RecreateAfterDelay in the fragment's view lifecycle scope.
 */
package recreation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalratra.darkmode.view.main.MainActivity;
import com.dalratra.darkmode.view.settings.language.LanguagesFragment;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InterstitialAdRunner extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final LanguagesFragment fragment;

    public InterstitialAdRunner(FragmentActivity activity, LanguagesFragment fragment) {
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The activity must be a MainActivity, or the cast throws; the flag is set before launching,
     * so it is already true when the coroutine runs.
     */
    @Override
    public final Object invoke() {
        ((MainActivity) activity).recreatePending = true;
        // The coroutine is tied to the fragment's view lifecycle, so it is cancelled if that view
        // is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RecreateAfterDelayKt.RecreateAfterDelay(activity, continuation));
        return Unit.INSTANCE;
    }
}
