package app.settings2;

import android.view.View;

import app.model.Item;

import da.l_2;

import ea.g_2;

import u9.h_2;

public final class NotificationClickListener implements View.OnClickListener {

    public final SettingsAdapter adapter;
    public final Item item;

    /**
     * The action is looked up on every click, and nothing happens when it is null. The item passed
     * on is the one bound when this listener was made.
     */
    @Override
    public final void onClick(View view) {
        SettingsAdapter adapter = this.adapter;
        g_2.f(adapter, "this$0");
        l_2<Item, h_2> function1 = adapter.clickAction;
        if (function1 != null) {
            Item item = this.item;
            g_2.e(item, "itemToBind");
            function1.c(item);
        }
    }

    public NotificationClickListener(SettingsAdapter adapter, Item item) {
        this.adapter = adapter;
        this.item = item;
    }
}
