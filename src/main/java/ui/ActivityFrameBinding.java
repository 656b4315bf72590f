/*
 * Abstract binding base that holds one FrameLayout container as a public final field, which the
 * concrete subclass finds and passes to the constructor.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrameBinding extends BindingBase {
    public final FrameLayout adUnifiedContainer;

    public ActivityFrameBinding(Object bindingComponent, View root, FrameLayout adUnifiedContainer) {
        super(bindingComponent, root, 0);
        this.adUnifiedContainer = adUnifiedContainer;
    }
}
