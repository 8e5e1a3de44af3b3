package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndRetryListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndRetryListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Like DismissAndCheckListener, this closes the dialog and then calls rateApp.
     */
    public void onClick(View v) {
        dialog.dismiss();
        activity.rateApp();
    }
}
