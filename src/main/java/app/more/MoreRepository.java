package app.more;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.darkmode.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuItem;

/**
 * The More tab's menu. The constructor checks the context and creates an empty observable in
 * owner; the view model reads owner, and buildMenuItems publishes the menu through it.
 */
public final class MoreRepository {
    public final Object context;
    public Object owner;

    public MoreRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.owner = new MutableLiveData<>(null);
    }

    /**
     * The menu ids run from 1 to 8 in display order. The ad entry passes -1 instead of a drawable
     * id. The finished list is published through the observable that the constructor created.
     */
    public final void buildMenuItems() {
        ArrayList arrayList = new ArrayList();

        Context ctx = (Context) context;

        String string = ctx.getString(R.string.settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings)");
        arrayList.add(new MenuItem(1, R.drawable.ic_settings, string));


        String string2 = ctx.getString(R.string.feedback);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.feedback)");
        arrayList.add(new MenuItem(2, R.drawable.ic_feedback_more, string2));


        String string3 = ctx.getString(R.string.ad);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ad)");
        arrayList.add(new MenuItem(3, -1, string3));


        String string4 = ctx.getString(R.string.privacy_policy);

        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.privacy_policy)");
        arrayList.add(new MenuItem(4, R.drawable.ic_privacy_policy, string4));

        String string5 = ctx.getString(R.string.share);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.share)");
        arrayList.add(new MenuItem(5, R.drawable.ic_share, string5));


        String string6 = ctx.getString(R.string.rate_us);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.rate_us)");
        arrayList.add(new MenuItem(6, R.drawable.ic_rate_us, string6));

        String string7 = ctx.getString(R.string.more_apps);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.more_apps)");
        arrayList.add(new MenuItem(7, R.drawable.ic_more_apps, string7));

        String string8 = ctx.getString(R.string.version);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.version)");
        arrayList.add(new MenuItem(8, R.drawable.ic_version, string8));


        ((MutableLiveData) owner).setValue(arrayList);
    }
}
