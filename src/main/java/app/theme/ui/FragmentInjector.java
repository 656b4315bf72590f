/*
 * Contract that a generated component is cast to, so a fragment can request its own injection.
 */
package app.theme.ui;

public interface FragmentInjector {
    void onInject();
}
