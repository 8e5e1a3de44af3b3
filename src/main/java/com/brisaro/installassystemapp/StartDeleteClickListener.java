package com.brisaro.installassystemapp;

import android.view.View;

class StartDeleteClickListener implements View.OnClickListener {
    final MainActivity activity;
    StartDeleteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the current dialog, then starts DeleteTask with the default execute and one empty string argument.
     */
    public void onClick(View v) {
        activity.currentDialog.dismiss();

        new DeleteTask(activity).execute(new String[] { "" });
    }
}
