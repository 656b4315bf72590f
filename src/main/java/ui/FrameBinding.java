/*
 * Binds a layout whose only mapped view is its FrameLayout root and which carries no data.
 * mapBindings returns a one-slot array, and slot 0 is passed up as the ad container. The flag
 * methods only record whether a rebind is owed.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.dalratra.darkmode.R;

public final class FrameBinding extends ActivityFrameBinding {

    public long dirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.adUnifiedContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


}
