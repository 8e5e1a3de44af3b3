// Stand-in for the ad SDK's InterstitialAd (com.google.android.gms.ads). No ad service: never loaded,
// every load reports no fill (onAdFailedToLoad(3)) on the main thread; show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd(AdRequest request) {
        final AdListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { l.onAdFailedToLoad(3); }
        });
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
