/*
 * Maps a splash layout's guidelines, images, progress bar and text view. Only the progress bar and
 * the text view are kept as fields, through the base class. Nothing is bound: invalidateAll sets
 * one dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings reads it
 * under the same lock.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.R;

public final class SplashScreenBinding extends ProgressTextBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Seven ids fill slots 1 to 7 in this order, and slot 0 is the root ConstraintLayout,
        // which gives the eight slots passed to mapBindings. If an index changes here, the
        // matching cast in the constructor must change with it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline, 1);
        viewsWithIds.put(R.id.guideline_center, 2);
        viewsWithIds.put(R.id.ic_stars, 3);
        viewsWithIds.put(R.id.iv_logo, 4);
        viewsWithIds.put(R.id.iv_app_name, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.tv_action_ad, 7);
    }

    public SplashScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[6], (AppCompatTextView) bindings[7]);
        // These views have no field in the binding.
        Guideline guideline = (Guideline) bindings[1];
        Guideline guidelineCenter = (Guideline) bindings[2];
        AppCompatImageView icStars = (AppCompatImageView) bindings[3];
        AppCompatImageView ivAppName = (AppCompatImageView) bindings[5];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[4];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
