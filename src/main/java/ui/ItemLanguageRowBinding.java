/*
 * A hand-written binding for the language row. It maps the row's views into five slots, passes
 * them to the ItemLanguageBinding base and redraws from mLanguage. setLanguage and invalidateAll
 * set the dirty flag and request a rebind. executeBindings clears the flag and then sets both
 * icons' visibility and the name text.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.model.data.aide.Language;

/**
 * Language row binding (item_language). The selected language shows both icons; the others hide
 * them but keep their space.
 */
public final class ItemLanguageRowBinding extends ItemLanguageBinding {
    private static final SparseIntArray ID_SLOTS = new SparseIntArray();
    static {
        ID_SLOTS.put(R.id.divider, 4);
    }

    private boolean dirty;

    public ItemLanguageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, ID_SLOTS));
    }

    // slots: root 0, checked icon 1, name 2, selected icon 3, divider 4
    private ItemLanguageRowBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (View) views[4], (AppCompatImageView) views[1],
                (AppCompatImageView) views[3], (AppCompatTextView) views[2]);
        // Plain tags on the mapped views are cleared. The root then gets this binding under the
        // dataBinding key, so it can be looked up from the view.
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        // The binding starts dirty, so the first pending pass draws even if setLanguage is never
        // called.
        invalidateAll();
    }

    @Override
    public final void setLanguage(Language language) {
        mLanguage = language;
        invalidateAll();
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before drawing, so a setLanguage during the draw sets it again
            // and gets another pass.
            dirty = false;
        }
        // A null language counts as not selected: both icons become invisible and the name is set
        // to null.
        boolean selected = mLanguage != null && mLanguage.getSelected();
        int visibility = selected ? View.VISIBLE : View.INVISIBLE;
        checkedIcon.setVisibility(visibility);
        selectedIcon.setVisibility(visibility);
        nameView.setText(mLanguage != null ? mLanguage.getName() : null);
    }
}
