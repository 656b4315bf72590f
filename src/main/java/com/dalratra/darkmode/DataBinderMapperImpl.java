/*
 * Turns an inflated layout into its binding class. getDataBinder gets a layout id and the root
 * view, and the root's tag must be that layout's "layout/<name>_0"; otherwise it throws.
 * getLayoutId resolves such a tag back to a layout id by reflection. The multi-root lookup and the
 * BR-name lookup return null. collectDependencies names the base-adapters library mapper as this
 * mapper's only dependency.
 */
package com.dalratra.darkmode;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * What the data binding compiler generates for the app: each layout, by its root tag, to its
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Binding layouts carry this tag on their root; without it the view cannot be matched, so
        // the call fails at once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The id and the tag must both agree. For example, R.layout.item_ad with tag
        // "layout/item_ad_0" yields FrameBinding, while the same id with any other tag breaks out
        // to the exception below.
        switch (layoutId) {
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) return new ui.MainBottomNavBinding(component, view);
                break;
            case R.layout.fragment_feedback:
                if ("layout/fragment_feedback_0".equals(tag)) return new ui.FeedbackFormBinding(component, view);
                break;
            case R.layout.item_feedback:
                if ("layout/item_feedback_0".equals(tag)) return new ui.ItemTitleTextBinding(component, view);
                break;
            case R.layout.activity_splash:
                if ("layout/activity_splash_0".equals(tag)) return new ui.SplashScreenBinding(component, view);
                break;
            case R.layout.fragment_settings:
                if ("layout/fragment_settings_0".equals(tag)) return new ui.FragmentSettingsBinding(component, view);
                break;
            case R.layout.item_setting_notification:
                if ("layout/item_setting_notification_0".equals(tag)) return new ui.ItemArrowBinding(component, view);
                break;
            case R.layout.item_setting:
                if ("layout/item_setting_0".equals(tag)) return new ui.ItemSwitchRowBinding(component, view);
                break;
            case R.layout.fragment_marketplace:
                if ("layout/fragment_marketplace_0".equals(tag)) return new ui.FragmentMarketplaceBinding(component, view);
                break;
            case R.layout.item_mode:
                if ("layout/item_mode_0".equals(tag)) return new ui.ModeItemBinding(component, view);
                break;
            case R.layout.item_marketplace_app:
                if ("layout/item_marketplace_app_0".equals(tag)) return new ui.ItemMarketplaceAppBinding(component, view);
                break;
            case R.layout.fragment_more:
                if ("layout/fragment_more_0".equals(tag)) return new ui.FragmentMoreBinding(component, view);
                break;
            case R.layout.item_more:
                if ("layout/item_more_0".equals(tag)) return new ui.ArrowItemBinding(component, view);
                break;
            case R.layout.item_about:
                if ("layout/item_about_0".equals(tag)) return new ui.AboutBinding(component, view);
                break;
            case R.layout.item_ad:
                if ("layout/item_ad_0".equals(tag)) return new ui.FrameBinding(component, view);
                break;
            case R.layout.fragment_themes:
                if ("layout/fragment_themes_0".equals(tag)) return new ui.FragmentThemesBinding(component, view);
                break;
            case R.layout.item_theme:
                if ("layout/item_theme_0".equals(tag)) return new ui.ItemThemeRowBinding(component, view);
                break;
            case R.layout.fragment_languages:
                if ("layout/fragment_languages_0".equals(tag)) return new ui.LanguageListBinding(component, view);
                break;
            case R.layout.item_language:
                if ("layout/item_language_0".equals(tag)) return new ui.ItemLanguageRowBinding(component, view);
                break;
        }
        // Reached for an unknown layout id or a wrong tag; the message carries both.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here; every id gives null.
        return null;
    }

    /** Included layouts: "layout/<name>_0" to R.layout.<name>. */
    @Override
    public int getLayoutId(String tag) {
        // Tags outside the "layout/" form get 0, which no resource id uses.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // Strips the prefix and the last "_" part: "layout/item_ad_0" gives "item_ad".
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            // Reads the static R.layout field of that name; the receiver is null because the field
            // is static. An unknown name yields 0 instead of throwing.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named; each id gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new base-adapters mapper is created on each call.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
