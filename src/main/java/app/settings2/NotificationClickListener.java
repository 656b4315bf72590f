/*
 * Click listener that hands the item captured at bind time to the adapter's clickAction when the
 * row is tapped; a null clickAction makes the tap a no-op. NotificationViewHolder creates a new
 * instance on every bind, so the item always matches the row's current binding.
 */
package app.settings2;

import android.view.View;

import app.model.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {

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

    public NotificationClickListener(SettingsAdapter adapter, Item item) {
        this.adapter = adapter;
        this.item = item;
    }
}
