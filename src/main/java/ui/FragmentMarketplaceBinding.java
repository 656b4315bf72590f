/*
 * Binds a layout that embeds three mode rows and one marketplace app row, each an included layout
 * with its own nested binding. The public constructor has mapBindings fill an eight-slot array
 * using the include table and the id table. The private constructor casts those slots into the
 * base fields, registers each nested binding and clears the mapped tags. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first, then pass the
 * call to the four nested bindings.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalratra.darkmode.R;

@SuppressWarnings("ALL")
public final class FragmentMarketplaceBinding extends FragmentModeBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Row 1 lists the includes inside the ConstraintLayout in slot 1, and row 2 those inside
        // the LinearLayout in slot 2. Each index is the slot that the included binding lands in,
        // so the marketplace row goes to slot 6 and the mode rows to slots 3 to 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.layouts[1] = new String[]{"item_marketplace_app"};
        sIncludes.indexes[1] = new int[]{6};
        sIncludes.layoutIds[1] = new int[]{R.layout.item_marketplace_app};
        sIncludes.layouts[2] = new String[]{"item_mode", "item_mode", "item_mode"};
        sIncludes.indexes[2] = new int[]{3, 4, 5};
        sIncludes.layoutIds[2] = new int[]{R.layout.item_mode,
                R.layout.item_mode,
                R.layout.item_mode};
        sViewsWithIds = new SparseIntArray();
        // The ad container is found by its id and placed in slot 7.
        sViewsWithIds.put(R.id.ad_unified_container,7);

    }

    public long dirtyFlags = -1L;

    public FragmentMarketplaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMarketplaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 3 become the default, dark and amoled rows, matching the order of the
        // base constructor's parameters.
        super(bindingComponent, root,
                (FrameLayout) bindings[7],
                (ModeItemBindingBase) bindings[5],
                (ModeItemBindingBase) bindings[4],
                (ModeItemBindingBase) bindings[3],
                (ItemMarketplaceAppBinding) bindings[6],
                (LinearLayout) bindings[2]);
        // Each nested row is registered as a contained binding, so its rebind requests are routed
        // through this binding.
        if (this.modeDefault != null) {
            setContainedBinding(this.modeDefault);
        }
        if (this.modeDark != null) {
            setContainedBinding(this.modeDark);
        }
        if (this.modeAmoled != null) {
            setContainedBinding(this.modeAmoled);
        }
        if (this.marketplaceInclude != null) {
            setContainedBinding(this.marketplaceInclude);
        }

        this.modeRoot.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding has no variables of its own, so once its flag is cleared it only runs the
        // pending bindings of each nested row.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.modeAmoled);
        executeBindingsOn(this.modeDark);
        executeBindingsOn(this.modeDefault);
        executeBindingsOn(this.marketplaceInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        this.modeAmoled.invalidateAll();
        this.modeDark.invalidateAll();
        this.modeDefault.invalidateAll();
        this.marketplaceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding's flag is set or if any nested row still owes a pass.
        // The first match returns early.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.modeAmoled.hasPendingBindings()) {
            return true;
        }
        if (this.modeDark.hasPendingBindings()) {
            return true;
        }
        if (this.modeDefault.hasPendingBindings()) {
            return true;
        }
        if (this.marketplaceInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void bindViews() {

    }

}
