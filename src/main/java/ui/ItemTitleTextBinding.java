/*
 * Binds a title string into the header's text view. setTitle stores the string and raises flag
 * 0x1, invalidateAll sets 0x2, and executeBindings writes the text when either bit is set.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalratra.darkmode.R;

public final class ItemTitleTextBinding extends ItemTitleBinding {
  public long mDirtyFlags = -1;

  public ItemTitleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemTitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[1]);
    // this.root is the header layout field; the unqualified root two lines below is the
    // constructor's view parameter.
    this.root.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  public final void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  public final void executeBindings() {
    String title = null;
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setTitle made during the pass keeps
    // its flag for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null title the text view receives null text.
    title = this.title;

    // Example: after construction the flags are 0x2, so the first pass writes the title even if
    // setTitle was never called.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
