/*
 * Holds the icon, title and description views of the about layout and the MenuItem they show. The
 * subclass assigns the views once from its binding slots, and its setItem stores a new item and
 * schedules the rebind.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import menu.MenuItem;

public abstract class AboutBindingBase extends BindingBase {

    public MenuItem item;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvDescription;

    public AboutBindingBase(Object bindingComponent, View view, AppCompatImageView ivIcon, AppCompatTextView tvTitle,
            AppCompatTextView tvDescription) {
        super(bindingComponent, view, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    public abstract void setItem(MenuItem item);
}
