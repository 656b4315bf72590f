/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. There are no bound values:
 * the dirty bit set by invalidateAll only records that a first pass is owed, and executeBindings
 * clears it.
 */
package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

public final class PlainLayoutBinding extends PlainLayoutBindingBase {

    public long dirtyFlags;

    public PlainLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and two null maps mean that only bindings[0], the root, is filled.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PlainLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
