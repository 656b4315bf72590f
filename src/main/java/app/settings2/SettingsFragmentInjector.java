package app.settings2;

/**
 * Implemented by the component returned from BaseHiltFragment.generatedComponent(). inject() is
 * called at most once per fragment instance.
 */
public interface SettingsFragmentInjector {

    void inject();
}
