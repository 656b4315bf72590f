/*
 * Handles the result of a network upload for a w6_2 service and also adapts several other
 * callbacks. On success, it records the time and deletes each uploaded row from the queue table,
 * then starts the next upload or resets the schedule. On failure, it records the time, adds a
 * backoff stamp for 503 or 429, and passes the batch's row ids to the store. Every path ends by
 * clearing the service's K flag and calling z(). The other methods forward to whatever context or
 * owner the chosen constructor stored.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.dc2;
import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.mj2;
import com.google.android.gms.internal.ads.mk2;
import com.google.android.gms.internal.ads.n80;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.tc2;
import com.google.android.gms.internal.ads.uz1;
import com.google.android.gms.internal.ads.wi2;

import ads.d_2;

import java.util.ArrayList;
import java.util.Map;

import k5.g3_2;
import k5.h4_2;
import k5.i3_2;
import k5.k_2;
import k5.m3_2;
import k5.q3_2;
import k5.w6_2;

import u4.l_2;

public final class UploadCallback implements d_2, e4.c_2, uz1, dc2, si1, i3_2 {
    /**
     * Holds whatever first object the constructor received: a Context, a bundle object or a
     * string.
     */
    public final Object context;
    public final int kind;
    public Object owner;

    public UploadCallback(Context context, int kind) {
        this.kind = kind;

        // Kind 8 stores the context as given and leaves owner null. Every other kind keeps the
        // application context and a fresh mj2 factory.
        switch (kind) {
            case 8: {
                this.context = context;


                break;
            }
            default: {
                mj2 factory = new mj2();
                this.context = context.getApplicationContext();
                owner = factory;
            }
        }
    }

    @Override
    public final void b(String s, int i2, Throwable th, byte[] bArr, Map map) {
        // Requires the (w6_2, String) constructor, which puts the service in owner with kind 9.
        w6_2 service = (w6_2) owner;
        service.c0().A();
        service.b();
        try {
            // A null body becomes an empty array so the success log reports size 0.
            if (bArr == null) {
                bArr = new byte[0];
            }
            ArrayList list = service.O;
            l_2.i(list);
            service.O = null;
            // Success needs code 200 or 204 and no throwable; 200 with an exception, or 304,
            // counts as failure.
            if ((i2 != 200 && i2 != 204) || th != null) {
                service.n().F.c(Integer.valueOf(i2), th, "Network upload failed. Will retry later. code, error");
                q3_2 lastFailure = service.z.z;
                ((y4.c_2) service.f()).getClass();
                lastFailure.b(System.currentTimeMillis());
                // 503 and 429 also stamp z.x, besides the z.z failure stamp set for every failure.
                if (i2 == 503 || i2 == 429) {
                    q3_2 lastBackoff = service.z.x;
                    ((y4.c_2) service.f()).getClass();
                    lastBackoff.b(System.currentTimeMillis());
                }
                k_2 failedStore = service.t;
                w6_2.G(failedStore);
                // Passes the batch's ids to m1, calls B() and returns; the outer finally still
                // runs.
                failedStore.m1(list);
                service.B();
                return;
            }
            try {
                q3_2 lastSuccess = service.z.y;
                ((y4.c_2) service.f()).getClass();
                lastSuccess.b(System.currentTimeMillis());
                // Resets the z.z failure stamp to 0 after a success.
                service.z.z.b(0L);
                service.B();
                service.n().F.c(Integer.valueOf(i2), Integer.valueOf(bArr.length), "Successful upload. Got network response. code, size");
                k_2 store = service.t;
                w6_2.G(store);
                // k1 runs before the deletions, F only after every deletion gets through, and l1
                // runs in the finally block either way.
                store.k1();
                try {
                    for (Long l : (ArrayList<Long>) list) {
                        try {
                            k_2 rowStore = service.t;
                            w6_2.G(rowStore);
                            long longValue = l.longValue();
                            rowStore.A();
                            rowStore.B();
                            SQLiteDatabase database = rowStore.k0();
                            try {
                                // Exactly one row must go per id; deleting 0 rows counts as
                                // failure and is logged, then rethrown.
                                if (database.delete("queue", "rowid=?", new String[]{String.valueOf(longValue)}) != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException e) {
                                g3_2 logger = ((h4_2) rowStore.s).z;
                                h4_2.g(logger);
                                logger.x.b(e, "Failed to delete a bundle in a queue table");
                                throw e;
                            }
                        } catch (SQLiteException e2) {
                            ArrayList arrayList = service.P;
                            // A failed delete is tolerated only for ids listed in service.P; any
                            // other failure reaches the catch near the end, skipping F.
                            if (arrayList == null || !arrayList.contains(l)) {
                                throw e2;
                            }
                        }
                    }
                    k_2 committedStore = service.t;
                    w6_2.G(committedStore);
                    committedStore.F();
                } finally {
                    k_2 endedStore = service.t;
                    w6_2.G(endedStore);
                    endedStore.l1();
                }
                service.P = null;
                m3_2 network = service.s;
                w6_2.G(network);
                // If both network.E() and service.D() hold, s() runs at once; otherwise Q is set
                // to -1 and B() is called.
                if (network.E() && service.D()) {
                    service.s();
                } else {
                    service.Q = -1L;
                    service.B();
                }
                // F is 0 after success; the database-error path sets it to elapsed realtime and
                // logs that as disabling upload.
                service.F = 0L;
            } catch (SQLiteException e3) {
                service.n().x.b(e3, "Database error while trying to delete uploaded bundles");
                ((y4.c_2) service.f()).getClass();
                service.F = SystemClock.elapsedRealtime();
                service.n().F.b(Long.valueOf(service.F), "Disable upload, time");
            }
        } finally {
            // Runs on every path, including the early failure return and exceptions that escape
            // the outer try.
            service.K = false;
            service.z();
        }
    }

    @Override
    public final void c(Object s) {

        // c does nothing for any kind.
        switch (kind) {
            case 6: {
                break;
            }
            default: {

            }
        }
    }

    public UploadCallback(Object bundle, int kind, Object owner) {
        this.kind = kind;
        this.context = bundle;
        this.owner = owner;
    }

    /**
     * Same fields as the previous constructor, with the kind passed last.
     */
    public UploadCallback(Object context, Object owner, int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    public UploadCallback(w6_2 service, String str) {
        this.kind = 9;
        owner = service;
        context = str;
    }

    @Override
    public final tc2 a_9() {

        // Needs an mj2 in owner, as the Context constructor stores for kinds other than 8. Kind 8
        // leaves owner null, so this call throws NullPointerException.
        mk2 client = ((mj2) (dc2) owner).a_9();
        Context ctx = ((Context) context);

        return new wi2(ctx, client);
    }


    /**
     * Forwards the value to the c method of the o80 held in context.
     */
    @Override
    public final void d(Object s) {
        ((o80) context).c(s);
    }


    /**
     * Ignores the throwable and calls a_7 on the n80 in owner.
     */
    @Override
    public final void i(Throwable th) {
        n80 n80 = (n80) owner;
        n80.a_7();
    }

    @Override
    public final void e(r3.b_2 error) {
        // A RemoteException from forwarding error.a() is logged with an empty message and not
        // rethrown.
        try {
            ((e10) context).u(error.a());
        } catch (RemoteException e) {
            c4.l_2.e("", e);
        }
    }
}
