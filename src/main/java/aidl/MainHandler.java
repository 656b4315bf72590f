package aidl;

import android.os.Handler;
import android.os.Looper;

import u4.z0_2;

public class MainHandler extends Handler {

    public  MainHandler(Looper looper) {
        super(looper);
        // The return value of this call is discarded, so it has no effect on which looper the
        // handler uses.
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, z0_2 callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
