/*
 * Handles the Rate button of the exit dialog built in onBackPressed. Rating never calls exitApp,
 * so the app keeps running and back must be pressed again to leave.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndRateOnExitListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndRateOnExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Like DismissAndRateListener, this closes the dialog and then calls rateApp.
     */
    public void onClick(View v) {
        dialog.dismiss();
        activity.rateApp();
    }
}
