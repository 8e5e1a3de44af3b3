/*
 * Closes the given dialog, then asks the activity to rebuild its lists through refreshLists. The
 * dialog is gone before the refresh begins.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndRefreshListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.refreshLists();
    }
}
