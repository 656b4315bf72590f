/*
 * Abstract base that holds the settings RecyclerView and leaves bindViews for subclasses; the
 * shown subclass implements it with an empty body.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSettingsBinding extends BindingBase {
    public final RecyclerView settingsList;

    public ListSettingsBinding(Object bindingComponent, View root, RecyclerView settingsList) {
        super(bindingComponent, root, 0);
        this.settingsList = settingsList;
    }

    public abstract void bindViews();
}
