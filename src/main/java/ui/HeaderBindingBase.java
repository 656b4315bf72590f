/*
 * Holds the logo image and the title, subtitle and footer text views of a header layout. Each is
 * assigned once in the constructor and is final afterwards. This class has no bound variable and
 * no dirty bits of its own.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends BindingBase {

    public final AppCompatImageView ivLogo;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvFooter;

    public HeaderBindingBase(Object bindingComponent, View view, AppCompatImageView ivLogo, AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle, AppCompatTextView tvFooter) {
        super(bindingComponent, view, 0);
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;
    }
}
