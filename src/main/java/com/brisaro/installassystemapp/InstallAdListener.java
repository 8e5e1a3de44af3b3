package com.brisaro.installassystemapp;

import com.google.android.gms.ads.AdListener;

/**
 * When the load fails, it replaces activity.adView with a new view of another size and the same
 * banner unit id, then requests an ad for it.
 */
class InstallAdListener extends AdListener {
    final InstallTask owner;

    InstallAdListener(InstallTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {

        this.owner.activity.adView = new com.google.android.gms.ads.f(this.owner.activity);
        this.owner.activity.adView.setAdSize(com.google.android.gms.ads.AdSize.a);
        this.owner.activity.adView.setAdUnitId(AppConfig.bannerAdUnitId);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.owner.activity.adView.a(adRequest);

    }

}
