/*
 * Handler subclass whose constructors bind it to a given Looper, optionally with a Callback.
 */
package aidl;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class MainHandler extends Handler {

    public  MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
