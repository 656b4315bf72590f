/*
 * Binds a SwitchItem to a theme row: its name fills the text view and its checked state shows or
 * hides both icons together. setSwitchItem raises flag 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags. executeBindings copies and clears those flags under the lock, then updates the
 * icons and the text when either bit is set.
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
import app.model.SwitchItem;

public final class ItemThemeRowBinding extends ItemThemeBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id and placed in slot 4. Slots 1 to 3 hold the two icons and
    // the name.
    sViewsWithIds.put(R.id.divider, 4);
  }

  public ItemThemeRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemThemeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the checked icon, slot 3 the selected icon and slot 2 the name text.
    super(bindingComponent, root, (View) bindings[4],
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
    this.checkedIcon.setTag(null);
    this.selectedIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void setSwitchItem(SwitchItem switchItem) {
    // The item is stored before the flag is raised, so the pass that the flag triggers reads the
    // new value.
    super.mSwitchItem = switchItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setSwitchItem made during the pass
    // keeps its flag for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean switchItemChecked = false;
    java.lang.String switchItemTitle = null;
    int iconVisibility = 0;
    SwitchItem switchItem = mSwitchItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, checked stays false and the name stays null. Both icons then become
        // invisible and the text view receives null text.
        if (switchItem != null) {
          // read switchItem.checked
          switchItemChecked = switchItem.checked;
          // read switchItem.name
          switchItemTitle = switchItem.name;
        }
      if ((dirtyFlags & 0x3L) != 0) {
        if(switchItemChecked) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // read switchItem.checked ? View.VISIBLE : View.INVISIBLE
      iconVisibility = ((switchItemChecked) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // Example: checked true gives View.VISIBLE on both icons, and false gives View.INVISIBLE,
    // which hides them but keeps their layout space.
    if ((dirtyFlags & 0x3L) != 0) {
      this.checkedIcon.setVisibility(iconVisibility);
      this.selectedIcon.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.nameView, switchItemTitle);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this value with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
