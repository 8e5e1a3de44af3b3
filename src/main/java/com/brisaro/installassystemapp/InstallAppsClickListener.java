/*
 * Starts an install run. It closes the current dialog and sets AppConfig.currentIndex to the first
 * selected entry found from position 0. It then clears needsRestart and launches InstallTask.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class InstallAppsClickListener implements View.OnClickListener {
    final MainActivity activity;
    InstallAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.currentDialog.dismiss();
        AppConfig.currentIndex = activity.findNextSelected(0);
        AppConfig.needsRestart = false;
        new InstallTask(activity).execute(new String[] { "" });
    }
}
