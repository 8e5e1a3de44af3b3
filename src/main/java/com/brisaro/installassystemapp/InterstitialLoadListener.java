package com.brisaro.installassystemapp;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialLoadListener extends AdListener  {
    final MainActivity activity;

    InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives errorCode. It replaces activity.adView, in its place in the layout, with a new view
     * of size e.a and sends a fresh request.
     */
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        ViewGroup parent = (ViewGroup) activity.adView.getParent();
        parent.removeView(activity.adView);
        activity.adView = new com.google.android.gms.ads.f(activity);
        activity.adView.setAdSize(com.google.android.gms.ads.AdSize.a);
        activity.adView.setAdUnitId(AppConfig.interstitialAdUnitId);
        parent.addView(activity.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.a(adRequest);
    }
}
