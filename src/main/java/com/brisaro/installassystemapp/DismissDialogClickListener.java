/*
 * Click handler that dismisses the dialog passed in at construction rather than the activity's
 * currentDialog; the stored activity is not read here.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
		dialog.dismiss();
    }
}
