/*
 * Asynchronous transform whose behaviour is fixed by kind. Kind 0 treats the source as a
 * SignalGenerator. It starts the engine call for the custom-rendered impression signals function
 * and passes that pending result, a mapper holding the host and the incoming list, and the host's
 * executor to wz1.c0. Any other kind wraps the input stream with the q40 source in an h11 and
 * hands it to wz1.a0.
 */
package app.tasks;

import com.google.android.gms.internal.ads.h11;
import com.google.android.gms.internal.ads.jz1;
import com.google.android.gms.internal.ads.q40;
import com.google.android.gms.internal.ads.wz1;

import java.io.InputStream;
import java.util.ArrayList;

public final class StreamConverter implements jz1 {

    public final int kind;
    public final Object source;

    @Override
    public final future.PendingResult c(Object obj) {
        int what = kind;
        Object source2 = source;
        switch (what) {
            case 0:
                SignalGenerator host = (SignalGenerator) source2;
                ArrayList messages = (ArrayList) obj;
                future.PendingResult bridge = host.callEngine("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals");
                ImpressionSignalsMapper parser = new ImpressionSignalsMapper(host, messages);
                return wz1.c0(bridge, parser, host.executor);
            default:
                InputStream stream = (InputStream) obj;
                q40 generator = (q40) source2;
                h11 reader = new h11(generator, stream);
                return wz1.a0(reader);
        }
    }

    public StreamConverter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
