// Stand-in for the ad SDK's AdListener (com.google.android.gms.ads). Written for this build; no ad service.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
}
