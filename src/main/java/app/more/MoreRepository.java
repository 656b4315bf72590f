package app.more;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.more.MoreAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuItem;

/**
 * The More tab's menu. The constructor checks the context and creates an empty observable in
 * menuItems; the view model reads menuItems, and buildMenuItems publishes the menu through it.
 */
public final class MoreRepository {
    public final Context context;
    public MutableLiveData<List<MenuItem>> menuItems;

    public MoreRepository(Context context) {
        // A null context throws here with the parameter's name, before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The observable holds null until buildMenuItems runs, so observers must accept a null
        // list.
        this.menuItems = new MutableLiveData<>(null);
    }

    /**
     * The menu ids run from 1 to 8 in display order. The ad entry passes -1 instead of a drawable
     * id. The finished list is published through the observable that the constructor created.
     */
    public final void buildMenuItems() {
        // The order of adds is the display order: settings, feedback, ad, privacy policy, share,
        // rate us, more apps, version.
        ArrayList<MenuItem> items = new ArrayList<>();

        String settings = context.getString(R.string.settings);
        // Each string is checked non-null at once, and the message names the call that returned
        // it.
        Intrinsics.checkNotNullExpressionValue(settings, "getString(R.string.settings)");
        items.add(new MenuItem(MoreAdapter.SETTINGS_ID, R.drawable.ic_settings, settings));


        String feedback = context.getString(R.string.feedback);
        Intrinsics.checkNotNullExpressionValue(feedback, "getString(R.string.feedback)");
        items.add(new MenuItem(MoreAdapter.FEEDBACK_ID, R.drawable.ic_feedback_more, feedback));


        String ad = context.getString(R.string.ad);
        Intrinsics.checkNotNullExpressionValue(ad, "getString(R.string.ad)");
        // The ad row passes -1 in place of a drawable id, so it has no icon resource.
        items.add(new MenuItem(MoreAdapter.AD_ID, -1, ad));


        String privacyPolicy = context.getString(R.string.privacy_policy);

        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(R.string.privacy_policy)");
        items.add(new MenuItem(MoreAdapter.PRIVACY_POLICY_ID, R.drawable.ic_privacy_policy, privacyPolicy));

        String share = context.getString(R.string.share);
        Intrinsics.checkNotNullExpressionValue(share, "getString(R.string.share)");
        items.add(new MenuItem(MoreAdapter.SHARE_ID, R.drawable.ic_share, share));


        String rateUs = context.getString(R.string.rate_us);
        Intrinsics.checkNotNullExpressionValue(rateUs, "getString(R.string.rate_us)");
        items.add(new MenuItem(MoreAdapter.RATE_US_ID, R.drawable.ic_rate_us, rateUs));

        String moreApps = context.getString(R.string.more_apps);
        Intrinsics.checkNotNullExpressionValue(moreApps, "getString(R.string.more_apps)");
        items.add(new MenuItem(MoreAdapter.MORE_APPS_ID, R.drawable.ic_more_apps, moreApps));

        String version = context.getString(R.string.version);
        Intrinsics.checkNotNullExpressionValue(version, "getString(R.string.version)");
        items.add(new MenuItem(MoreAdapter.VERSION_ID, R.drawable.ic_version, version));


        // setValue must be called on the main thread, and each call publishes a new list.
        menuItems.setValue(items);
    }
}
