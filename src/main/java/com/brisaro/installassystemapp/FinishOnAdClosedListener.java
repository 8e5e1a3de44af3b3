package com.brisaro.installassystemapp;

import com.google.android.gms.ads.a_2;

class FinishOnAdClosedListener extends a_2 {
    final MainActivity activity;

    FinishOnAdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity finishes whenever a() is called.
     */
    public void a() {
        activity.finish();
    }
}
