/*
 * Fills a row layout from a MenuItem: the icon goes into the image view and the title into
 * tvValue. The right arrow and the divider are mapped by id and exposed as fields, but this class
 * never writes to them. setItem and invalidateAll raise dirty bits and request a rebind.
 * executeBindings sets the bits to zero under the lock and writes the icon and title when either
 * bit is present.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import menu.MenuItem;

/**
 * Binds a MenuItem's icon and title into an arrow row. Bit 1 is the item, bit 2 is
 * invalidateAll.
 */
public final class ArrowItemBinding extends ArrowItemBindingBase {

    /**
     * Maps the arrow and divider ids to binding slots 3 and 4. Slots 0 to 2, the root, icon and
     * title, are found without ids.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.iv_arrow_right, 3);
        viewsWithIds.put(R.id.divider, 4);
    }

    public ArrowItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // Whatever value is set here, invalidateAll overwrites it at the end of the constructor
        // and leaves only bit 2 set.
        this.dirtyFlags = -1;
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int iconRes;
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem currentItem = this.item;
        // With flags 1 or 2 the mask is nonzero, so either a new item or a full invalidation
        // rewrites both views. A null item writes icon resource 0 and null text.
        long itemFlags = flags & 3;
        String text = null;
        if (itemFlags != 0) {
            if (currentItem != null) {
                title = currentItem.title;
                iconRes = currentItem.iconRes;
            } else {
                iconRes = 0;
                title = null;
            }
            text = title;
        } else {
            iconRes = 0;
        }
        if (itemFlags != 0) {
            this.ivIcon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.tvValue, text);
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

    @Override
    public final void setItem(MenuItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
