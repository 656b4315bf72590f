/*
 * Builds an impression URL list tagged with a view signal. On call it asks the host's collector
 * for a signal string for the unwrapped view. It fails if the collector is absent or the string is
 * empty. It then copies each input URI into the result, adding an "ms" query parameter with the
 * signal only to URIs the host's allowed hosts and paths accept.
 */
package app.tasks;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.rg;

import dynamic.Wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImpressionUrlsCallable implements Callable {

    public final SignalGenerator host;
    public final List urls;
    public final dynamic.WrappedRef viewHolder;

    @Override
    public final Object call() throws Exception {
        SignalGenerator adapter = host;
        String signal = "";
        if (adapter.adState.collector != null) {
            signal = adapter.adState.collector.g(adapter.context, (View) Wrapper.unwrap(viewHolder), null);
        }
        if (TextUtils.isEmpty(signal)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList result = new ArrayList();
        List<Uri> input = this.urls;
        for (Uri uri : input) {
            // A rejected URI is still added unchanged after a warning. For example, with two
            // inputs where only the first is allowed, both come back and only the first gains ms,
            // so the result is empty only when the input list is.
            boolean google = SignalGenerator.isGoogleUrl(uri, adapter.allowedHosts, adapter.allowedPaths);
            if (!google) {
                String str = String.valueOf(uri);
                String msg = "Not a Google URL: ".concat(str);
                logging.AdLog.warn(msg);
            } else {
                uri = SignalGenerator.addQueryParam(uri, "ms", signal);
            }
            result.add(uri);
        }
        if (result.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
        }
        return result;
    }

    public ImpressionUrlsCallable(SignalGenerator adapter, ArrayList urls, dynamic.WrappedRef view) {
        this.host = adapter;
        this.urls = urls;
        this.viewHolder = view;
    }
}
