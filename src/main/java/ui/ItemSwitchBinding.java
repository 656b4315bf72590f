/*
 * Abstract holder for the views of a switch row and the Item it shows. The concrete subclass maps
 * the views, fills mItem in setItem and writes the texts.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.Item;

/**
 * Base for a row with an icon switch. It binds an item's title and subtitle, and holds the
 * divider.
 */
public abstract class ItemSwitchBinding extends BindingBase {
    /**
     * ItemSwitchRowBinding passes this view in but never binds data to it.
     */
    public final AppCompatImageView iconView;
    public Item mItem;
    public final View divider;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ItemSwitchBinding(Object bindingComponent, View root, View divider,
                                 AppCompatImageView iconView, AppCompatTextView subtitleView,
                                 AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(Item item);

}
