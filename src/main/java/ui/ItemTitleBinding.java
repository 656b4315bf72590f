/*
 * Abstract base for a title header that holds the header layout, its text view and the title
 * string. It leaves setTitle for subclasses to implement.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends BindingBase {
    // views
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;
    public String title;

    public ItemTitleBinding(Object bindingComponent, View root,
                            ConstraintLayout titleHeader, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        // The root field gets the header layout argument, not the root view parameter.
        this.root = titleHeader;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

}
