/*
 * Closes whatever dialog the activity holds in currentDialog at click time. That field must be
 * non-null when clicked.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;
    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentDialog.dismiss();
    }
}
