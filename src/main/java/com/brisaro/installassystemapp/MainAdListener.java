package com.brisaro.installassystemapp;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class MainAdListener extends AdListener  {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives errorCode. It replaces activity.adView, in its place in the layout, with a new view
     * of size SMART_BANNER and sends a fresh request.
     */
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        ViewGroup parent = (ViewGroup) activity.adView.getParent();
        parent.removeView(activity.adView);
        activity.adView = new com.google.android.gms.ads.AdView(activity);
        activity.adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        activity.adView.setAdUnitId(AppConfig.interstitialAdUnitId);
        parent.addView(activity.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.loadAd(adRequest);
    }
}
