/*
 * Maps a mode row's logo, name, description and selection mark into fields, and this class writes
 * nothing into them. invalidateAll sets a single dirty bit and requests a rebind. executeBindings
 * clears that bit without touching a view, and that bit is all hasPendingBindings reports.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

public final class ModeItemBinding extends ModeItemBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Watch the slot order: the name is slot 2 and the description slot 3, but the base
        // constructor takes the description before the name. The constructor therefore passes slot
        // 3 and then slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_mode_logo, 1);
        viewsWithIds.put(R.id.tv_mode_name, 2);
        viewsWithIds.put(R.id.tv_mode_desc, 3);
        viewsWithIds.put(R.id.iv_selected, 4);
    }

    public ModeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ModeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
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
