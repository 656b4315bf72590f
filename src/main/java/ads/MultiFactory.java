/*
 * Acts as a multi-purpose adapter: one class implements several interfaces, and each interface
 * method casts the two shared fields, state and target, to the types it needs. The constructor
 * used decides what those fields hold, so only the methods that match those types can be called on
 * a given instance. Parsing through b needs the hb constructor, which also creates a scratch
 * reader. Only c reads kind, and only kind 5 does anything there; d and the other kinds leave
 * their arguments untouched.
 */
package ads;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.am1;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.cr1;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.dc2;
import com.google.android.gms.internal.ads.do1;
import com.google.android.gms.internal.ads.eo2;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.o41;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.qr1;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.tc2;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.yv1;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.z;

import ads.b_2;

import java.util.Map;

public final class MultiFactory implements b_2, ab, dc2, o41, am1, si1, z {
    /**
     * Primary collaborator for whichever interface method runs. A method called on an instance
     * whose state has another type fails with ClassCastException.
     */
    public final Object state;
    public Object target;
    public final int kind;

    public MultiFactory(hb hbVar) {
        kind = 1;
        target = hbVar;
        // Four-byte scratch reader that b reuses for every 4-byte entry.
        state = new cr1(4, new byte[4]);
    }

    @Override
    public final tc2 a_9() {
        db0 mRewardedAd = (db0) state;
        dc2 mAdGDriveFactory = (dc2) target;
        // The discarded getClass() call throws NullPointerException when state is null, before
        // target is used.
        mRewardedAd.getClass();

        // The inner tc2 comes from target first; db0's fields t, G and H and an lg listener built
        // on db0 are then wrapped around it.
        tc2 mClient = mAdGDriveFactory.a_9();

        lg listener = new lg(4, mRewardedAd);

        return new ya0(mRewardedAd.t, mClient, mRewardedAd.G, mRewardedAd.H, mRewardedAd, listener);
    }


    @Override
    public final void b(qr1 data) {

        // Entries are parsed only when the first u() value is 0 and the second has bit 0x80 set.
        if (data.u() == 0) {
            if ((data.u() & 0x80) != 0) {
                data.j(6);
                // Each 4-byte entry holds a 16-bit number and a 13-bit id; non-zero numbers get a reader for the id.
                int entryCount = (data.c - data.b) / 4;
                for (int index = 0; index < entryCount; index++) {
                    cr1 scratch = (cr1) state;
                    data.e(scratch.a, 0, 4);
                    scratch.f(0);
                    int number = scratch.c(16);
                    // 16 + 3 + 13 bits fill the 32 bits of one entry; the 3 bits after the number
                    // are skipped.
                    scratch.h(3);
                    if (number == 0) {
                        scratch.h(13);
                    } else {
                        int pid = scratch.c(13);
                        hb extractor = (hb) target;
                        // Registers a reader only for an id with no existing entry, so a repeated
                        // id keeps its first bb.
                        if (extractor.e.get(pid) == null) {
                            extractor.e.put(pid, new bb(new gb(extractor, pid)));
                            extractor.getClass();
                        }
                    }
                }
                ((hb) target).e.remove(0);
            }
        }

    }


    @Override
    public final void c(Object ob) {

        switch (kind) {
            // Only kind 5 passes target, cast to yc0, to the argument's f.
            case 5: {
                ((eo2) ob).f((yc0) target);
                break;
            }
            default: {

            }
        }

    }

    /**
     * The caller chooses kind and must supply state and target of the types later methods cast
     * them to.
     */
    public MultiFactory(Object state, int kind, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object a_8() {
        x2.a_2 partner;

        c4.a_2 info = (c4.a_2) state;
        // Joins the two fields with a dot: s "21" and t "3" give "21.3".
        partner = x2.a_2.e("Google", info.s + "." + info.t);

        return new do1(partner, ((WebView) target));
    }

    /**
     * target stays null here, so getTarget returns null unless target is assigned later.
     */
    public MultiFactory(String str) {
        kind = 8;
        this.state = str;
    }

    @Override
    public final void a() {
        // Passes target to R2 on the a field of state.
        b91 s = (b91) state;
        oq oqVar = (oq) target;
        s.a.R2(oqVar);
    }

    @Override
    public final void d(yv1 t, a2_2 u2, kb kb) {

    }

    /**
     * Works only when state holds a String, as with the String constructor.
     */
    public final String getState() {
        return (String) state;
    }

    @Override
    public final f30 f(n_2 value) {
        // Obtains a builder from state's a(), stores value under the key held in target, and
        // returns that same builder.
        f30 builder = ((f30) state).a();
        builder.f((String) target, value);
        return builder;
    }

    public final Map getTarget() {
        return (Map) target;
    }
}
