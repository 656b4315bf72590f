/*
 * Maps a language picker layout's back button, title, list and ad container, but binds no values.
 * Its single dirty bit only records that a first pass is still owed: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.darkmode.R;

public final class LanguageListBinding extends LanguageListBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root ConstraintLayout, which gives
        // the five slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ib_back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.rv_languages, 3);
        viewsWithIds.put(R.id.ad_container, 4);
    }

    public LanguageListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[4], (AppCompatImageButton) bindings[1],
                (RecyclerView) bindings[3]);
        // This view has no field in the binding.
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        // invalidateAll below overwrites this with 1, so hasPendingBindings reports true until the
        // first executeBindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The clear is done under the lock to pair with the locked read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
