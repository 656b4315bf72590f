/*
 * Abstract base for a language row that holds a divider, two icons, a name text view and the bound
 * Language. It leaves setLanguage for subclasses to implement.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.darkmode.model.data.aide.Language;

public abstract class ItemLanguageBinding extends BindingBase {

    public final AppCompatImageView checkedIcon;
    public final AppCompatTextView nameView;
    /**
     * This base never reads or writes this field; subclasses fill it.
     */
    public Language mLanguage;
    public final AppCompatImageView selectedIcon;
    // views
    public final View divider;

    public ItemLanguageBinding(Object bindingComponent, View root, View divider,
                          AppCompatImageView checkedIcon, AppCompatImageView selectedIcon,
                          AppCompatTextView nameView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.checkedIcon = checkedIcon;
        this.selectedIcon = selectedIcon;
        this.nameView = nameView;
    }

    public abstract void setLanguage(Language language);

}
