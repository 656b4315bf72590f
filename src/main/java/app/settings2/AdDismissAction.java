package app.settings2;

import ea.h_2;

public final class AdDismissAction extends h_2 implements da.a_2 {

    public static final AdDismissAction INSTANCE = new AdDismissAction();

    public AdDismissAction() {
        super(0);
    }

    /**
     * Stateless callback shared through INSTANCE; a() does nothing but return u9.h_2.a.
     */
    @Override
    public final Object a() {
        return u9.h_2.a;
    }
}
