package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRefreshAction extends Lambda implements Function0 {

    public static final AdRefreshAction INSTANCE = new AdRefreshAction();

    public AdRefreshAction() {
        super(0);
    }

    /**
     * Stateless callback shared through INSTANCE; invoke() does nothing but return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
