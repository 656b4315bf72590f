/*
 * Binds a two-line text layout: a label that is cleared to null, and a content text view whose
 * text comes from the base class's layout field. invalidateAll sets bit 4, and executeBindings
 * writes each view only when that view's mask matches.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends LabelBindingBase {

    public long dirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots with no id map: 0 is the LinearLayout root, 1 the label and 2 the content
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.contentView.setTag(null);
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
        // The shared field is read as the text bound to contentView.
        String text = (String) (Object) this.layout;
        // Example: after invalidateAll, flags is 4, and both 4 & 6 and 4 & 5 equal 4, so one full
        // refresh rewrites both views.
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.labelView, null);
        }
        if ((flags & 5) != 0) {
            // This cast holds because the constructor passed a text view as contentView.
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, text);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
