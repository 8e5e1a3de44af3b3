/*
 * Closes the given dialog, then asks the activity to show the disclaimer. The disclaimer therefore
 * never opens while this dialog is still visible.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndShowDisclaimerListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndShowDisclaimerListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.showDisclaimer();
    }
}
