/*
 * Shared base for layouts that pair a label text view with a content view. contentView is typed as
 * View so it can hold either an image view or a text view. The first constructor also stores an
 * inner ConstraintLayout in layout.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends BindingBase {

    public final View contentView;

    public ConstraintLayout layout;

    public final AppCompatTextView labelView;

    public LabelBindingBase(Object bindingComponent, View view, AppCompatImageView contentView, ConstraintLayout layout,
            AppCompatTextView labelView) {
        super(bindingComponent, view, 0);
        this.contentView = contentView;
        this.layout = layout;
        this.labelView = labelView;
    }

    /**
     * Used by TitleTextBinding. Here contentView holds a text view and layout keeps its default
     * null.
     */
    public LabelBindingBase(Object bindingComponent, View view, AppCompatTextView labelView, AppCompatTextView contentView) {
        super(bindingComponent, view, 0);
        this.labelView = labelView;
        this.contentView = contentView;
    }
}
