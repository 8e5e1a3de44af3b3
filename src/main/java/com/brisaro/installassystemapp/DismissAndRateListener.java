/*
 * Handles the Rate button of the navigation drawer built in showNavigationDrawer, leaving the app
 * running behind the store page.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndRateListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndRateListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and then calls rateApp.
     */
    public void onClick(View v) {
        // The dialog is closed before rateApp starts the store activity.
        dialog.dismiss();
        activity.rateApp();
    }
}
