package com.brisaro.installassystemapp;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

class InterstitialLoadListener extends a_2  {
    final MainActivity activity;

    InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives errorCode. It replaces activity.adView with a new view of size e.a and sends a
     * fresh request.
     */
    public void a(int errorCode)
    {
        activity.adView = new com.google.android.gms.ads.f(activity);
        activity.adView.setAdSize(com.google.android.gms.ads.e.a);
        activity.adView.setAdUnitId(AppConfig.interstitialAdUnitId);
        b_2 adRequest = new d_2().a();
        activity.adView.a(adRequest);
    }
}
