/*
 * Abstract base that holds a RecyclerView for a list of more items and leaves bindViews for
 * subclasses, which may leave it empty.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListMoreBinding extends BindingBase {
    public final RecyclerView moreList;

    public ListMoreBinding(Object bindingComponent, View root, RecyclerView moreList) {
        super(bindingComponent, root, 0);
        this.moreList = moreList;
    }

    public abstract void bindViews();
}
