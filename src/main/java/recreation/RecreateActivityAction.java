/*
 * Zero-argument callback that recreates the captured activity, so it is rebuilt with its current
 * configuration and resources.
 */
package recreation;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecreateActivityAction extends Lambda implements Function0 {
    public final FragmentActivity activity;

    public RecreateActivityAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.recreate();
        return Unit.INSTANCE;
    }
}
