/*
 * Holds the ad container, back button and language list of the picker layout as final fields. The
 * subclass sets them once from binding slots 4, 1 and 3. Neither the list's adapter nor the back
 * action is set here.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageListBindingBase extends BindingBase {

    public final FrameLayout adContainer;

    public final AppCompatImageButton ibBack;

    public final RecyclerView rvLanguages;

    public LanguageListBindingBase(Object bindingComponent, View view, FrameLayout adContainer, AppCompatImageButton ibBack,
            RecyclerView rvLanguages) {
        super(bindingComponent, view, 0);
        this.adContainer = adContainer;
        this.ibBack = ibBack;
        this.rvLanguages = rvLanguages;
    }
}
