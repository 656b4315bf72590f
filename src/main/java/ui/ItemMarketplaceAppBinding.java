/*
 * Binds the suggested-app row. The constructor maps the views into four slots and keeps slots 1 to
 * 3 as public view fields, which the caller fills in directly. The binding reports no pending
 * work, and its invalidate and execute steps do nothing.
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

/**
 * Binding for the suggested-app row with no bound expressions; it only resolves the icon, the name
 * and the short description.
 */
public final class ItemMarketplaceAppBinding extends BindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by these ids. Slot 0 is the root, which is why mapBindings is
        // given a count of 4.
        viewsWithIds.put(R.id.iv_app_icon, 1);
        viewsWithIds.put(R.id.tv_app_name, 2);
        viewsWithIds.put(R.id.tv_app_desc, 3);
    }

    public final AppCompatImageView ivAppIcon;
    public final AppCompatTextView tvAppName;
    public final AppCompatTextView tvAppDesc;

    public ItemMarketplaceAppBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ItemMarketplaceAppBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0.
        super(bindingComponent, view, 0);
        this.ivAppIcon = (AppCompatImageView) bindings[1];
        this.tvAppName = (AppCompatTextView) bindings[2];
        this.tvAppDesc = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found from the inflated view.
        view.setTag(R.id.dataBinding, this);
    }

    /** The row binds no expressions: the fragment sets its views. */
    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Since nothing is ever pending, a call to executePendingBindings has no work to run.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }
}
