/*
 * Click handler that saves AppConfig.modeOff as the installas preference and then closes the
 * activity's current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SetInstallModeOneClickListener implements View.OnClickListener {
    final MainActivity activity;

    SetInstallModeOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.savePreference("installas", AppConfig.modeOff);
        activity.currentDialog.dismiss();
    }
}
