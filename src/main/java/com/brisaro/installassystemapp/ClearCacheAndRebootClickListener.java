/*
 * Click handler that closes its dialog, deletes the cache directory only when the clearcache
 * preference is exactly "yes", and then reboots the device.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ClearCacheAndRebootClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    ClearCacheAndRebootClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
		
		// Any other stored value skips the deletion, but the reboot below still runs.
		if (activity.getPreference("clearcache").equals("yes"))
        activity.deleteRecursive(new File(AppConfig.cachePath));
        activity.rebootDevice();
    }
}
