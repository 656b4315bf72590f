package aidl;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class MainHandler extends Handler {

    public  MainHandler(Looper looper) {
        super(looper);
        // The return value of this call is discarded, so it has no effect on which looper the
        // handler uses.
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
