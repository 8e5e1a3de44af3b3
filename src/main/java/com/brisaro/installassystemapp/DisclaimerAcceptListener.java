/*
 * Accept handler for the disclaimer. It records "ok" under the "disclaimer" preference, closes the
 * dialog and resets the shared AppConfig.cleanupDone flag to false.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DisclaimerAcceptListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DisclaimerAcceptListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {

        activity.savePreference("disclaimer", "ok");
        dialog.dismiss();
        AppConfig.cleanupDone = false;

    }
}
