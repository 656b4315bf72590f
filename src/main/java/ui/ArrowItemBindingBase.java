/*
 * Holds the divider, arrow, icon and value views of the arrow row and the MenuItem it shows. Only
 * ivIcon and tvValue are written by the subclass's bindings. setItem stores the item and marks it
 * dirty so the next rebind picks it up.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import menu.MenuItem;

public abstract class ArrowItemBindingBase extends BindingBase {

    public MenuItem item;

    public final View divider;

    public final AppCompatImageView ivArrowRight;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvValue;

    public ArrowItemBindingBase(Object bindingComponent, View view, View divider, AppCompatImageView ivArrowRight,
            AppCompatImageView ivIcon, AppCompatTextView tvValue) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.ivArrowRight = ivArrowRight;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    public abstract void setItem(MenuItem item);
}
