/*
 * Multi-purpose callback with two untyped slots, target and data, whose meaning depends on which
 * constructor built it; each interface method casts them to the types it expects. The Map
 * constructor fixes target to the message name "sendMessageToNativeJs" and data to the map, so d()
 * forwards that pair to the receiver's d0. a_7 reports to target that no JavaScript engine could
 * be obtained and then calls f on data. onResult converts the AdFailure and hands it to target.
 * Calling a method on an instance built by a non-matching constructor fails with a
 * ClassCastException at its cast.
 */
package ads.bridge;

import android.os.RemoteException;

import adlog.ClientLog;

import adsdk.AdFailure;

import adutil.AdDialog;
import adutil.DebugLog;

import com.google.android.gms.internal.ads.do2;
import com.google.android.gms.internal.ads.eo2;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.n80;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.uz1;
import com.google.android.gms.internal.ads.y00;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.z;

import java.util.Map;

public class JsBridgeCallback
        implements
        n80,
        MediationLoadCallback,
        uz1,
        si1,
        z
{

    public Object target;
    public Object data;

    public JsBridgeCallback(final do2 request, final String version) {
        this.target = request;
        this.data = version;
    }

    public JsBridgeCallback(final Map pendingResolvers) {
        this.target = "sendMessageToNativeJs";
        this.data = pendingResolvers;
    }

    public JsBridgeCallback(f31 payload, AdDialog adDialog) {
        this.data = payload;
        this.target = adDialog;
    }

    public JsBridgeCallback(final Object dialog) {
        this.target = dialog;
    }

    public JsBridgeCallback(final Object dialog, final Object result) {
        this.target = dialog;
        this.data = result;
    }

    public JsBridgeCallback(final Object dialog, final Object result, final int variant) {
        this.target = dialog;
        this.data = result;
    }

    @Override
    public final f30 f(n_2 e) {
        // Works on the object returned by target's a(), not on target itself; data must be a
        // String because it is the key both for f and in the d map, where it is then marked TRUE.
        f30 builder = ((f30) target).a();
        builder.f((String)data, e);

        ((Map) builder.d).put((String)data, Boolean.TRUE);
        return builder;
    }

    @Override
    public final void a_7() {
        // Logs first, then rejects target with an sy carrying the message, and only after that
        // calls f on data.
        DebugLog.debug("callJs > getEngine: Promise rejected");
        sy ex = new sy("Unable to obtain a JavascriptEngine.");
        ((l80) this.target).b(ex);
        ((my) this.data).f();
    }

    @Override
    public final void c(Object parcel) {
        final eo2 response = (eo2)parcel;
    }

    @Override
    public final void d(Object receiver) {
        ((rb0) receiver).d0((String) target, (Map) data);
    }

    @Override
    public final void i(Throwable e) {
    }

    @Override
    public final void onResult(AdFailure adError) {
        // A RemoteException from target is logged with an empty message and swallowed, so onResult
        // never passes it on to its caller.
        try {
            ((y00) this.target).u(adError.toInternal());
        } catch (RemoteException e) {
            ClientLog.error("", e);
        }
    }

}
