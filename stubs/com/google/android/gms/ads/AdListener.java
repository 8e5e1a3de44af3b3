// Stand-in for the ad SDK's AdListener (com.google.android.gms.ads). Written for this build; no ad service.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}

    /** With no ad service every load ends in no fill (3), told on the main thread. */
    static void noFill(final AdListener l) {
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { l.onAdFailedToLoad(3); }
        });
    }
}
