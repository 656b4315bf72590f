/*
 * Wraps a remote IBinder for calls from the client side. obtainParcel creates a request parcel
 * headed by the interface token, the caller writes its arguments into it, and one of three
 * transact methods sends it. Each transact method recycles the request parcel. transactVoid also
 * recycles the reply, while the other two hand the reply to the caller, who must recycle it.
 * transactForResult declares RemoteException; transactVoid and transactSafely rethrow it unchecked
 * through sneakyThrow.
 */
package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final String descriptor;
    public final IBinder binder;
    public final int kind;

    /**
     * Both branches do the same thing, so kind does not change the parcel.
     */
    public final Parcel obtainParcel() {

        switch (kind) {
            case 0: {

                android.os.Parcel parcel = android.os.Parcel.obtain();
                // Writing the token first lets the receiving side's enforceInterface check accept
                // the call.
                parcel.writeInterfaceToken(descriptor);

                return parcel;
            }
            default: {
                android.os.Parcel parcel = android.os.Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            }
        }
    }

    public BinderProxy(IBinder iBinder, String descriptor, int kind) {
        this.kind = kind;
        binder = iBinder;
        this.descriptor = descriptor;
    }

    public final void transactVoid(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // The request parcel is recycled here, so callers must not use it after the call.
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Transact with a Parcel and return the reply.
     * Caller acquires ownership of the returned Parcel.
     */
    public final Parcel transactForResult(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is recycled only when a RuntimeException escapes, for example one rethrown
            // by readException. On success, the caller owns it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactSafely(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transactionCode, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler sees no checked
        // exception, and the erased cast performs no check at runtime.
        throw (T) thrown;
    }
}
