/*
 * Binds a MenuItem's icon and title, plus a fixed description string, into an about layout with
 * one image view and two text views. setItem and invalidateAll each set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views whose bits were set. Bit 1 means the item changed and bit 2 means a full
 * refresh; only a full refresh rewrites the description.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import menu.MenuItem;

public final class AboutBinding extends AboutBindingBase {

    /**
     * Bit set of pending updates. It is read and written only inside synchronized (this), so a
     * setItem call from another thread cannot slip between the read and the clear.
     */
    public long dirtyFlags;

    public AboutBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots with no id map: 0 is the root ConstraintLayout, and 1 to 3 are the icon,
        // title and description views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        this.tvDescription.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int iconRes;
        String title;
        long flags;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setItem that lands after this read
            // sets bit 1 again and is handled on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem currentItem = this.item;
        // Example: after only setItem, flags is 1, so 1 & 3 is 1 and the icon and title update,
        // while 1 & 2 is 0 and the description stays as it is. After invalidateAll, flags is 2 and
        // all three views are written.
        long itemFlags = flags & 3;
        String text = null;
        if (itemFlags != 0) {
            if (currentItem != null) {
                title = currentItem.title;
                iconRes = currentItem.iconRes;
            } else {
                // A null item writes icon resource 0 and a null title, so old values are not left
                // in place.
                iconRes = 0;
                title = null;
            }
            text = title;
        } else {
            iconRes = 0;
        }
        if (itemFlags != 0) {
            this.ivIcon.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.tvTitle, text);
        }
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, "1.0.3");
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
