package com.brisaro.installassystemapp;

import android.content.DialogInterface;

class MainDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the restore dialog however the dialog was dismissed.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        activity.showRestoreDialog();
    }
}
