/*
 * Dismiss listener that chains dialogs: whenever the dialog it is attached to closes, by any
 * means, the activity's restore dialog is shown.
 */
package com.brisaro.installassystemapp;

import android.content.DialogInterface;

class InstallMethodDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    InstallMethodDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        activity.showRestoreDialog();
    }
}
