/*
 * Binds an Item's title and value into the two text views of a switch row. setItem raises flag
 * 0x1, invalidateAll sets 0x2, and executeBindings writes both texts when either bit is set. The
 * switch icon and the divider are mapped by id but never receive data.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalratra.darkmode.R;
import app.model.Item;

@SuppressWarnings("ALL")
public final class ItemSwitchRowBinding extends ItemSwitchBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and the divider are found by id and placed in slots 3 and 4. Slot 0 is the root
        // and slots 1 and 2 are the text views.
        sViewsWithIds.put(R.id.iv_switch, 3);
        sViewsWithIds.put(R.id.divider, 4);

    }

    public long dirtyFlags = -1L;

    public ItemSwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemSwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 4 is passed first, while the icon, subtitle and title
        // follow from slots 3, 1 and 2.
        super(bindingComponent, root,
                (View) bindings[4],
                (AppCompatImageView) bindings[3],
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
        // The flags are copied and cleared under the lock, so a setItem made during the pass
        // leaves its flag set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.mItem;
        long itemFlags = dirtyFlags & 0x3L;
        String title = null;
        String subtitle = null;
        if (itemFlags != 0) {
            // With a null item both strings stay null, so both text views receive null text.
            if (item != null) {
                // read item.title
                title = item.title;
                // read item.value
                subtitle = item.value;
            }
        }
        // Example: right after construction the flags are 0x2, so both texts are written even with
        // no item. A later setItem gives 0x1, and 0x1 & 0x3 is nonzero, so they are written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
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
        // The item is stored before the flag is raised, so the pass that the flag triggers reads
        // the new item.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange tells observers that this binding changed, and requestRebind schedules
        // executeBindings.
        notifyChange();
        super.requestRebind();
    }

}
