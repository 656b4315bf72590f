/*
 * Abstract base for a row that shows an Item's title and subtitle above a divider. Subclasses such
 * as ItemArrowBinding implement setItem and keep the item in mItem.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.Item;

public abstract class ItemMarketBinding extends BindingBase {
    public final View divider;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public Item mItem;

    public ItemMarketBinding(Object bindingComponent, View root,
                             View divider, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(Item item);

}
