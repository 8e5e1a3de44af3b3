/*
 * Closes the given dialog, then simulates a tap on the activity's phone tab. Whatever click
 * listener is set on phoneTab then runs as if the user had pressed it.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

class DismissAndClickPhoneTabListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    DismissAndClickPhoneTabListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.phoneTab.performClick();
    }
}
