package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.Item;

/**
 * Base for a row with an icon switch. It binds an item's title and subtitle, and holds the
 * divider in a field named root.
 */
public abstract class ItemSwitchBinding extends BindingBase {
    public final AppCompatImageView iconView;
    public Item mItem;
    public final View root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ItemSwitchBinding(Object bindingComponent, View root, View divider,
                                 AppCompatImageView iconView, AppCompatTextView subtitleView,
                                 AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        // The root field holds the divider, which is not the root given to super.
        this.root = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(Item item);

}
