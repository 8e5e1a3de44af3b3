/*
 * Click handler that closes the current dialog, sets AppConfig.currentIndex to the first selected
 * item found from index 0, clears needsRestart and starts an InstallTask.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class InstallBackupsClickListener implements View.OnClickListener {
    final MainActivity activity;

    InstallBackupsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.currentDialog.dismiss();
        AppConfig.currentIndex = activity.findNextSelected(0);
        AppConfig.needsRestart = false;
        new InstallTask(activity).execute(new String[] { "" });

    }
}
