/*
 * Click handler that saves AppConfig.modeExternal as the installas preference and then closes the
 * activity's current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SetInstallModeThreeClickListener implements View.OnClickListener {
    final MainActivity activity;

    SetInstallModeThreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.savePreference("installas",AppConfig.modeExternal);
        activity.currentDialog.dismiss();
    }
}
