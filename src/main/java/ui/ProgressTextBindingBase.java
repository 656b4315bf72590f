/*
 * Holds a progress bar and a text view as final fields, assigned once from the subclass's binding
 * slots. SplashScreenBinding supplies slots 6 and 7 and binds no values to either view.
 */
package ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBindingBase extends BindingBase {

    public final ProgressBar progressBar;

    public final AppCompatTextView tvActionAd;

    public ProgressTextBindingBase(Object bindingComponent, View view, ProgressBar progressBar, AppCompatTextView tvActionAd) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.tvActionAd = tvActionAd;
    }
}
