/*
 * Sets up the hub's notifier, an empty listener list and its sink, then registers a b7.a_2 built
 * on this hub with the application object, which must be a w_2 or the cast throws.
 */
package app.analytics;

import b7.w_2;

import java.util.ArrayList;

public final class AnalyticsHub {

    public volatile g7.b_2 notifier;
    public final ArrayList listeners;
    public volatile f7.a_2 sink;

    public AnalyticsHub(x7.a_2<y6.a_2> application) {
        g7.c_2 sEventSink = new g7.c_2();
        a3.b_2 sEventAggregator = new a3.b_2(23);

        this.notifier = sEventSink;
        this.listeners = new ArrayList<>();
        this.sink = sEventAggregator;

        b7.a_2 handler = new b7.a_2(this);
        ((w_2) application).a(handler);
    }
}
