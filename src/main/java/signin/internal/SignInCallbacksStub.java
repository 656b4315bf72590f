/*
 * Binder stub that decodes incoming sign-in callback transactions. onTransact checks the interface
 * descriptor for codes in the user range and reads each code's typed parcelables. It then requires
 * the parcel to be fully consumed before writing an empty success reply. Only code 8 acts on its
 * data: the SignInResponse is posted to the coordinator's handler as a SignInResponseTask rather
 * than handled inside the transaction. Codes 3, 4, 6, 7 and 9 read their arguments and acknowledge
 * them, and unknown codes return false.
 */
package signin.internal;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apiinternal.SignInCoordinator;

import apitasks.SignInResponseTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.ConnectionResult;

import signinapi.AuthAccountResult;
import signinapi.ConsentResultResponse;
import signinapi.SignInCallbacks;
import signinapi.SignInResponse;

/** Base stub implementation of com.google.android.gms.signin.internal.ISignInCallbacks. */
public class SignInCallbacksStub extends Binder implements IInterface {
  public SignInCallbacksStub() {
    attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel originalReply, int flags)
    throws RemoteException {
    // Codes above 0xffffff (IBinder.LAST_CALL_TRANSACTION) are system transactions. They go to
    // Binder first; if Binder declines, they fall through to the switch, reach default and return
    // false.
    if (code > 0xffffff) {
      boolean isTransact = super.onTransact(code, data, originalReply, flags);

      if (isTransact) {
        return true;
      }
    } else {
      // enforceInterface throws SecurityException if the caller wrote a different descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }

    // This instance must also be a SignInCallbacks; the cast runs before the switch, so it fails
    // even for unknown codes if that does not hold.
    final SignInCallbacks that = (SignInCallbacks)this;

    switch (code) {
      case 3:
        {
          ConnectionResult connectionResult =
            (ConnectionResult)ParcelReader.readTyped(data, ConnectionResult.CREATOR);
          AuthAccountResult authResult =
            (AuthAccountResult)ParcelReader.readTyped(data, AuthAccountResult.CREATOR);
          break;

        }
      case 4:
      case 6:
        {
          Status status1 = (Status)ParcelReader.readTyped(data, Status.CREATOR);
          break;

        }
      case 7:
        {
          Status status = (Status)ParcelReader.readTyped(data, Status.CREATOR);
          GoogleSignInAccount googleSignInAccount =
            (GoogleSignInAccount)ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
          break;

        }
      case 8:
        {
          SignInResponse signInResponse =
            (SignInResponse)ParcelReader.readTyped(data, SignInResponse.CREATOR);
          // Code 8 repeats the consumed-data check itself, because it returns early and never
          // reaches the shared check after the switch.
          int dataAvail = data.dataAvail();
          if (dataAvail > 0) {
            final StringBuilder sb = new StringBuilder(41);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(dataAvail);
            throw new BadParcelableException(sb.toString());
          }

          // The same object must also be a SignInCoordinator, whose handler receives the task.
          SignInCoordinator coordinator = (SignInCoordinator)that;
          SignInResponseTask task = new SignInResponseTask(coordinator, signInResponse);

          coordinator.handler.post(task);

          originalReply.writeNoException();
          return true;
        }
      case 9:
        {
          ConsentResultResponse consentResult =
            (ConsentResultResponse)ParcelReader.readTyped(data, ConsentResultResponse.CREATOR);
          break;
        }
      default:
        {
          return false;
        }
    }

    // Leftover bytes mean the sender wrote more than this code reads; the exception is thrown
    // before any reply is written.
    int remaining = data.dataAvail();
    if (remaining > 0) {
      int unreadSize = remaining;
      final StringBuilder arrr = new StringBuilder(41);
      arrr.append("Parcel data not fully consumed, unread size: ");
      arrr.append(unreadSize);
      throw new BadParcelableException(arrr.toString());
    }
    originalReply.writeNoException();
    return true;
  }
}
