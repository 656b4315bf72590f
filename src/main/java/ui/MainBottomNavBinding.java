/*
 * Binds a main screen layout that holds only a bottom navigation bar, found by id into slot 1,
 * with the root ConstraintLayout in slot 0. Nothing is bound to the bar. invalidateAll sets one
 * pending bit and requests a rebind, and executeBindings just clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalratra.darkmode.R;

public final class MainBottomNavBinding extends BottomNavBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_nav_main, 1);
    }

    public MainBottomNavBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private MainBottomNavBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BottomNavigationView) bindings[1]);
        // invalidateAll replaces this with 1 before the constructor returns.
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
