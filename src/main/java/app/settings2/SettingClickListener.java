/*
 * Behaves like NotificationClickListener but is attached by SettingViewHolder: a tap passes the
 * item captured at bind time to the adapter's clickAction, and a null clickAction makes the tap do
 * nothing. A new instance is made on every bind.
 */
package app.settings2;

import android.view.View;

import app.model.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingsAdapter adapter;
    public final Item item;

    @Override
    public final void onClick(View view) {
        SettingsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<Item, Unit> clickAction = adapter.clickAction;
        if (clickAction != null) {
            Item item = this.item;
            Intrinsics.checkNotNullExpressionValue(item, "itemToBind");
            clickAction.invoke(item);
        }
    }

    public SettingClickListener(SettingsAdapter adapter, Item item) {
        this.adapter = adapter;
        this.item = item;
    }
}
