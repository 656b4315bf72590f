/*
 * Abstract base for a theme row that holds a divider, two icons, a name text view and the bound
 * SwitchItem. It leaves setSwitchItem for subclasses such as ItemThemeRowBinding to implement.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.SwitchItem;

public abstract class ItemThemeBinding extends BindingBase {
    public final AppCompatImageView checkedIcon;
    public final AppCompatTextView nameView;
    /**
     * Subclasses write this field in setSwitchItem and read it in executeBindings.
     */
    public SwitchItem mSwitchItem;
    public final AppCompatImageView selectedIcon;
    public final View divider;

    public ItemThemeBinding(Object bindingComponent, View root, View divider,
                             AppCompatImageView checkedIcon, AppCompatImageView selectedIcon,
                             AppCompatTextView nameView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.checkedIcon = checkedIcon;
        this.selectedIcon = selectedIcon;
        this.nameView = nameView;
    }
    public abstract void setSwitchItem(SwitchItem switchItem);

}
