package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.model.data.aide.Language;

/**
 * Language row binding. The selected language shows both icons; the others hide them but keep
 * their space.
 */
public final class ItemLanguageRowBinding extends ItemLanguageBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    /** Starts with all bits set, so the first pass binds everything. */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLanguageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemLanguageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is divider 4, checked icon 1, selected icon 3 and name 2.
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setLanguage(Language language) {
        super.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null language counts as not selected with no name.
            boolean selected = language != null && language.getSelected();
            String name = language != null ? language.getName() : null;
            int visibility = selected ? View.VISIBLE : View.INVISIBLE;
            this.checkedIcon.setVisibility(visibility);
            this.selectedIcon.setVisibility(visibility);
            this.nameView.setText(name);
        }
    }
}
