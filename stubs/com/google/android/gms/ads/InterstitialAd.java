// Stand-in for the ad SDK's InterstitialAd (com.google.android.gms.ads). No ad service: never loaded,
// every load reports no fill (onAdFailedToLoad(3)) on the main thread; show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd(AdRequest request) {
        AdListener.noFill(listener);
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
