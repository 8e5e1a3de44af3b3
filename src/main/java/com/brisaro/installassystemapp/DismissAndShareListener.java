/*
 * Closes the given dialog, then hands off to the activity's shareApp. Dismissal happens first, so
 * the dialog is not left open behind the share flow.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndShareListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndShareListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.shareApp();
    }
}
