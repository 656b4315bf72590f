/*
 * Binds an Item's title and value into the two text views of an arrow row. setItem stores the
 * item, raises flag 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock, then writes both texts when either bit is set.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalratra.darkmode.R;
import app.model.Item;

@SuppressWarnings("ALL")
public final class ItemArrowBinding extends ItemMarketBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow icon and the divider are found by id and placed in slots 3 and 4. The text
        // views in slots 1 and 2 are not in this table.
        sViewsWithIds.put(R.id.iv_arrow_right, 3);
        sViewsWithIds.put(R.id.divider, 4);

    }

    public long dirtyFlags = -1L;

    public ItemArrowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the subtitle and slot 2 the title, following the order of the base
        // constructor's parameters.
        super(bindingComponent, root, (View) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        final Item item;
        // The flags are copied and cleared under the lock, so a setItem call made while the views
        // are being updated raises a new flag for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.mItem;
        long itemFlags = dirtyFlags & 0x3L;
        String itemTitle = null;
        String itemSubtitle = null;
        if (itemFlags != 0) {
            // With a null item both strings stay null, so both text views receive null text.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.value
                itemSubtitle = item.value;
            }
        }
        // Example: after construction the flags are 0x2, so the first pass writes the texts even
        // when no item is set. A later setItem makes the flags 0x1, and 0x1 & 0x3 is nonzero, so
        // the texts are written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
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
    public final void setItem(Item item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

}
