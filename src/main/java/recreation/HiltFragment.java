/*
 * Base fragment that gives Hilt a component for injection and hands callers a wrapped context.
 * generatedComponent lazily creates one FragmentComponentManager under double-checked locking.
 * Both onAttach overloads fetch that component once, guarded by the injected flag, and call
 * refresh on it. ensureContextWrapper builds the wrapper from the base context the first time it
 * is needed and caches it, and getContext and onGetLayoutInflater hand out wrapped contexts.
 */
package recreation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import viewmodels.ViewModelFactories;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Marked volatile so that a thread seeing a non-null manager outside the lock also sees it
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the cached wrapper must resolve to the same activity; a null wrapper
        // means this is the first attach, which always passes.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag makes refresh run only once per instance, even though both onAttach
        // overloads and repeated attaches reach this point.
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so the views it inflates receive the
        // fragment's wrapper rather than the bare context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The fix flag is read only when the wrapper is first built, so it stays false until
            // then.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // After the first call the same manager is reused; only its creation is synchronized.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, when the base context is null, null is returned unless
        // disableGetContextFix was set to true earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Once a base context exists, or the fix is disabled, callers get the cached wrapper
        // rather than the raw context.
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
