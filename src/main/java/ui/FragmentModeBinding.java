/*
 * Abstract base that holds the views and nested bindings of a mode layout: an ad container, three
 * mode row bindings, a marketplace app row binding and the LinearLayout that contains the rows.
 * Subclasses map these from the view tree and pass them in, and they must implement bindViews.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class FragmentModeBinding extends BindingBase {

    public final LinearLayout modeRoot;
    public final ItemMarketplaceAppBinding marketplaceInclude;
    public final ModeItemBindingBase modeAmoled;
    public final ModeItemBindingBase modeDark;
    public final ModeItemBindingBase modeDefault;
    public final FrameLayout adUnifiedContainer;

    public FragmentModeBinding(Object bindingComponent, View root,
                               FrameLayout adUnifiedContainer, ModeItemBindingBase modeDefault,
                               ModeItemBindingBase modeDark, ModeItemBindingBase modeAmoled,
                               ItemMarketplaceAppBinding marketplaceInclude,
                               LinearLayout modeRoot) {
        super(bindingComponent, root, 4);
        this.adUnifiedContainer = adUnifiedContainer;
        this.modeDefault = modeDefault;
        this.modeDark = modeDark;
        this.modeAmoled = modeAmoled;
        this.marketplaceInclude = marketplaceInclude;
        this.modeRoot = modeRoot;
    }

    public abstract void bindViews();
}
