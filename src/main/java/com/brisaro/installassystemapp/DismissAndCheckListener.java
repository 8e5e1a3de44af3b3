package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndCheckListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndCheckListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Despite the class name, this closes the dialog and then calls rateApp.
     */
    public void onClick(View v) {
        dialog.dismiss();
        activity.rateApp();
    }
}
