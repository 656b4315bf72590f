/*
 * Abstract binding base that holds a back button and a RecyclerView as public final fields. The
 * concrete subclass finds both views in the layout and passes them to the constructor.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityThemesBinding extends BindingBase {
    public final AppCompatImageButton backButton;
    public final RecyclerView themesList;

    public ActivityThemesBinding(Object bindingComponent, View root, AppCompatImageButton backButton, RecyclerView themesList) {
        super(bindingComponent, root, 0);

        this.backButton = backButton;
        this.themesList = themesList;
    }
}
