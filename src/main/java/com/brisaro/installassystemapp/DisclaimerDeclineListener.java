/*
 * Decline handler for the disclaimer. It stores "no" under "disclaimer" and resets
 * AppConfig.cleanupDone before finishing the activity.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class DisclaimerDeclineListener implements View.OnClickListener {
    final MainActivity activity;
    DisclaimerDeclineListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.savePreference("disclaimer", "no");
        AppConfig.cleanupDone = false;
        activity.finish();
    }
}
