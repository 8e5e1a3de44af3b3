package com.brisaro.installassystemapp;

import android.view.View;

class StartLoadClickListener implements View.OnClickListener {
    final MainActivity activity;
    StartLoadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the current dialog, then starts LoadDataTask with the default execute and one empty string argument.
     */
    public void onClick(View v) {
        activity.currentDialog.dismiss();

        new LoadDataTask(activity).execute(new String[] { "" });
    }
}
