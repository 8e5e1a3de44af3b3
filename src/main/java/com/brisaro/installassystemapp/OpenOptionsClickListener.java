/*
 * Closes the given dialog, then starts the Options_ activity with an explicit intent. The dialog
 * is dismissed first so it does not stay attached to this activity while the options screen is up.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenOptionsClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    OpenOptionsClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(activity, Options_.class);
        activity.startActivity(intent);
    }
}
