/*
 * Closes the given dialog, then simulates a tap on the activity's SD tab. Whatever click listener
 * is set on sdTab then runs as if the user had pressed it.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndClickSdTabListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndClickSdTabListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.sdTab.performClick();
    }
}
