package app.settings2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.ads.ar0;
import com.dalratra.darkmode.view.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.base.FragmentBase;

/**
 * Creates its component manager lazily and wraps the host context, so that injection and inflated
 * views use the component context.
 */
public abstract class BaseHiltFragment extends FragmentBase implements r9.b_2 {

    public ContextWrapper componentContext;
    public boolean hasHostContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        U = true;
        ContextWrapper c = componentContext;
        // A repeated attach is allowed only to the same activity; a fragment kept across
        // activities fails this check.
        ar0.c(
                c == null || f_2.c(c) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // Inject only once, on the first attach
        if (!injected) {
            injected = true;
            // Both casts require the concrete fragment to be a SettingsFragment and its component
            // to implement SettingsFragmentInjector; otherwise they throw ClassCastException.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) b();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContext();
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) b();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to the fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper is created only once and then reused, even if super.k() later returns
        // something else.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(super.k(), this);
            hasHostContext = m9.a_2.a(super.k());
        }
    }

    @Override
    public final Context k() {
        // Returns null while there is no host context, unless hasHostContext was set when the
        // wrapper was created.
        if (super.k() == null && !hasHostContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final Object b() {
        // The volatile field plus the second check under componentLock ensure that only one f_2 is
        // ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final p0_2.b_2 g() {
        return o9.a_2.a(this, super.g());
    }
}
