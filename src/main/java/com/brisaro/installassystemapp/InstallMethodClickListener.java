/*
 * Click handler that swaps dialogs: it dismisses the current dialog first, then asks the activity
 * to show the install-method dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class InstallMethodClickListener implements View.OnClickListener {
    final MainActivity activity;

    InstallMethodClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.currentDialog.dismiss();
        activity.showInstallMethodDialog();
    }
}
