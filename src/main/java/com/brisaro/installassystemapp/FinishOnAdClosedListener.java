package com.brisaro.installassystemapp;

import com.google.android.gms.ads.AdListener;

class FinishOnAdClosedListener extends AdListener {
    final MainActivity activity;

    FinishOnAdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity finishes when the ad is closed.
     */
    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
