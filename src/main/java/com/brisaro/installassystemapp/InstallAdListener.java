package com.brisaro.installassystemapp;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/**
 * When the load fails, it replaces activity.adView, in its place in the dialog, with a new view of
 * another size and the same banner unit id, then requests an ad for it.
 */
class InstallAdListener extends AdListener {
    final InstallTask owner;

    InstallAdListener(InstallTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorcode) {

        ViewGroup parent = (ViewGroup) this.owner.activity.adView.getParent();
        parent.removeView(this.owner.activity.adView);
        this.owner.activity.adView = new com.google.android.gms.ads.AdView(this.owner.activity);
        this.owner.activity.adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        this.owner.activity.adView.setAdUnitId(AppConfig.bannerAdUnitId);
        parent.addView(this.owner.activity.adView);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        this.owner.activity.adView.loadAd(adRequest);

    }

}
