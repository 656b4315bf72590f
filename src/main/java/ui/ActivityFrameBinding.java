package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an activity layout made of one container frame.
 */
public abstract class ActivityFrameBinding extends BindingBase {
    public final FrameLayout container;

    public ActivityFrameBinding(Object bindingComponent, View root, FrameLayout container) {
        // Zero listeners, because the binding only holds the container.
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
