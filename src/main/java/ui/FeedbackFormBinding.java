/*
 * Wires up a feedback form whose inner ConstraintLayout includes four item_feedback rows, each
 * with its own child binding, next to an edit text and a submit button. The only values bound are
 * the four row titles, read from string resources on a full invalidation. invalidateAll here
 * cascades to the four children, and executeBindings runs the children's bindings after it sets
 * the titles. hasPendingBindings reports pending work in this binding or in any child, so the five
 * bindings refresh together.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

public final class FeedbackFormBinding extends FeedbackFormBindingBase {

    /**
     * Thirteen slots. Layout entry 1 is the inner ConstraintLayout, whose four includes fill slots
     * 2 to 5 with child bindings; slots 6 to 12 come from the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // The three arrays are parallel: the i-th include name, slot index and layout id all
        // describe the same included row.
        includes.layouts[1] = new String[]{"item_feedback", "item_feedback", "item_feedback", "item_feedback"};
        includes.indexes[1] = new int[]{2, 3, 4, 5};
        includes.layoutIds[1] = new int[]{R.layout.item_feedback, R.layout.item_feedback, R.layout.item_feedback,
                R.layout.item_feedback};
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_feedback, 6);
        viewsWithIds.put(R.id.iv_feedback_artwork, 7);
        viewsWithIds.put(R.id.tv_give_feedback, 8);
        viewsWithIds.put(R.id.tv_how_can_we_improve, 9);
        viewsWithIds.put(R.id.tv_describe_feedback, 10);
        viewsWithIds.put(R.id.et_feedback, 11);
        viewsWithIds.put(R.id.btn_submit_feedback, 12);
    }

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private FeedbackFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatButton) bindings[12],
                (AppCompatEditText) bindings[11],
                (ItemTitleBinding) bindings[2],
                (ItemTitleBinding) bindings[3],
                (ItemTitleBinding) bindings[4],
                (ItemTitleBinding) bindings[5]);
        // These views have no field in the binding.
        AppCompatImageView ivFeedback = (AppCompatImageView) bindings[6];
        AppCompatImageView ivFeedbackArtwork = (AppCompatImageView) bindings[7];
        AppCompatTextView tvDescribeFeedback = (AppCompatTextView) bindings[10];
        AppCompatTextView tvGiveFeedback = (AppCompatTextView) bindings[8];
        AppCompatTextView tvHowCanWeImprove = (AppCompatTextView) bindings[9];
        this.dirtyFlags = -1;
        // Each non-null child is registered as a contained binding of this one, which links it to
        // this binding as its parent. A null child is skipped.
        if (this.designItem != null) {
            setContainedBinding(this.designItem);
        }
        if (this.experienceItem != null) {
            setContainedBinding(this.experienceItem);
        }
        if (this.functionalityItem != null) {
            setContainedBinding(this.functionalityItem);
        }
        if (this.performanceItem != null) {
            setContainedBinding(this.performanceItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String designTitle;
        String experienceTitle;
        String functionalityTitle;
        String performanceTitle;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 32 comes only from invalidateAll in this class. Without it the four titles stay null
        // and none is pushed to the rows.
        if ((flags & 32) != 0) {
            designTitle = getRoot().getResources().getString(R.string.improve_design);
            experienceTitle = getRoot().getResources().getString(R.string.improve_experience);
            functionalityTitle = getRoot().getResources().getString(R.string.improve_functionality);
            performanceTitle = getRoot().getResources().getString(R.string.improve_performance);
        } else {
            performanceTitle = null;
            designTitle = null;
            experienceTitle = null;
            functionalityTitle = null;
        }
        if ((flags & 32) != 0) {
            this.designItem.setTitle(designTitle);
            this.experienceItem.setTitle(experienceTitle);
            this.functionalityItem.setTitle(functionalityTitle);
            this.performanceItem.setTitle(performanceTitle);
        }
        // The children run on every pass, even when bit 32 is clear, so a change pending inside
        // one row is flushed together with the parent.
        executeBindingsOn(this.designItem);
        executeBindingsOn(this.experienceItem);
        executeBindingsOn(this.functionalityItem);
        executeBindingsOn(this.performanceItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order and the check stops at the first one with pending
        // work. The parent's own bits are read under its lock, and each child's through its own
        // method.
        if (this.designItem.hasPendingBindings()) {
            return true;
        }
        if (this.experienceItem.hasPendingBindings()) {
            return true;
        }
        if (this.functionalityItem.hasPendingBindings()) {
            return true;
        }
        return this.performanceItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 32 rather than OR-ing it in, so any other pending bits are dropped. It
            // then marks every child before asking for a single rebind.
            this.dirtyFlags = 32;
        }
        this.designItem.invalidateAll();
        this.experienceItem.invalidateAll();
        this.functionalityItem.invalidateAll();
        this.performanceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPresenter() {
    }
}
