/*
 * Click handler that saves AppConfig.modeInternal as the installas preference and then closes the
 * activity's current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SetInstallModeTwoClickListener implements View.OnClickListener {
    final MainActivity activity;

    SetInstallModeTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.savePreference("installas", AppConfig.modeInternal);
        activity.currentDialog.dismiss();
    }
}
