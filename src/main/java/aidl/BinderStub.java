package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION, the last user transaction code, go to the Binder base
        // class first. User codes must carry the matching interface token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Subclasses override this method. The default returns false, so every user code is
        // unhandled.
        return dispatchTransaction(code, data, reply);
    }
}
