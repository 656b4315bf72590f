/*
 * Binds a list layout that carries no data and only exposes its RecyclerView. The public
 * constructor has mapBindings build a three-slot array, and the private one hands slot 2 to the
 * base. The flag methods only record whether a rebind is owed, and executeBindings just clears
 * that record.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.darkmode.R;

@SuppressWarnings("ALL")
public final class FragmentMoreBinding extends ListMoreBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image and the list are found by id and placed in slots 1 and 2. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.iv_more, 1);
        sViewsWithIds.put(R.id.rv_more, 2);

    }

    public long dirtyFlags = -1L;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void bindViews() {

    }
}
