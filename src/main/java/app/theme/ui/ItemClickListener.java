/*
 * Click handler for one list row that passes that row's item to the adapter's onItemClick
 * callback, and does nothing when no callback is set.
 */
package app.theme.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model.SwitchItem;

import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener{

    public final ThemeAdapter adapter;
    public final SwitchItem item;

    public ItemClickListener(ThemeAdapter adapter, SwitchItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        ThemeAdapter themeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(themeAdapter, "this$0");
        // The callback is read at click time, so one set after the row was bound still applies.
        final Function1<SwitchItem, Unit> listener = themeAdapter.onItemClick;
        if (listener != null) {
            SwitchItem itemToBind = this.item;
            // Throws if the bound item is null.
            Intrinsics.checkNotNullExpressionValue(itemToBind, "itemToBind");
            listener.invoke(itemToBind);
        }
    }

}
