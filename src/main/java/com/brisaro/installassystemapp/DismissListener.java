/*
 * Dismiss callback that resets the shared AppConfig.cancelled flag to false. It runs whenever the
 * dialog it is attached to closes, however it was closed.
 */
package com.brisaro.installassystemapp;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;
    DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        AppConfig.cancelled = false;
    }
}
