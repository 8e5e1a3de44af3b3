package com.brisaro.installassystemapp;

import com.google.android.gms.ads.AdListener;

/**
 * When the load fails, it replaces options.adView with a new view of another size using
 * interstitialAdUnitId, then requests an ad for it.
 */
class OptionsAdListener extends AdListener {
    final Options_ options;

    OptionsAdListener(Options_ options) {
        this.options = options;
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {
        this.options.adView = new com.google.android.gms.ads.f(this.options);
        this.options.adView.setAdSize(com.google.android.gms.ads.AdSize.a);
        this.options.adView.setAdUnitId(AppConfig.interstitialAdUnitId);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.options.adView.a(adRequest);
    }

}
