package com.brisaro.installassystemapp;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/**
 * When the load fails, it replaces options.adView, in its place in the layout, with a new view of
 * another size using interstitialAdUnitId, then requests an ad for it.
 */
class OptionsAdListener extends AdListener {
    final Options_ options;

    OptionsAdListener(Options_ options) {
        this.options = options;
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
        ViewGroup parent = (ViewGroup) this.options.adView.getParent();
        parent.removeView(this.options.adView);
        this.options.adView = new com.google.android.gms.ads.AdView(this.options);
        this.options.adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        this.options.adView.setAdUnitId(AppConfig.interstitialAdUnitId);
        parent.addView(this.options.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.options.adView.loadAd(adRequest);
    }

}
