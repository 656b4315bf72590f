/*
 * Binds a list row made of a LinearLayout root, an inner ConstraintLayout, an image and a label.
 * The only bound value is the label text, which is always written as null. invalidateAll sets bit
 * 2, and executeBindings clears the label when bit 1 or bit 2 is pending.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListItemBinding extends LabelBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // These ids fill slots 2 and 3. Slot 0 is the LinearLayout root and slot 1 is the label,
        // found without an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root, 2);
        viewsWithIds.put(R.id.iv_item, 3);
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll leaves flags at 2, and 2 & 3 is 2, so each full refresh clears
        // the label once.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
