/*
 * Holds the logo, selected indicator, description and name views of a mode row as final fields.
 * The constructor takes them in the order logo, selected, description, name, and the subclass
 * matches that order by passing binding slots 1, 4, 3 and 2.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ModeItemBindingBase extends BindingBase {

    public final AppCompatImageView ivModeLogo;

    public final AppCompatImageView ivSelected;

    public final AppCompatTextView tvModeDesc;

    public final AppCompatTextView tvModeName;

    public ModeItemBindingBase(Object bindingComponent, View view, AppCompatImageView ivModeLogo, AppCompatImageView ivSelected,
            AppCompatTextView tvModeDesc, AppCompatTextView tvModeName) {
        super(bindingComponent, view, 0);
        this.ivModeLogo = ivModeLogo;
        this.ivSelected = ivSelected;
        this.tvModeDesc = tvModeDesc;
        this.tvModeName = tvModeName;
    }
}
