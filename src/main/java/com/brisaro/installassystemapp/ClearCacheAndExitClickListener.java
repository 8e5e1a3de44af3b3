/*
 * Closes its dialog, may wipe the cache directory, then exits the app. The cache at
 * AppConfig.cachePath is deleted only when the stored "clearcache" preference is exactly "yes";
 * any other value skips straight to exitApp.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ClearCacheAndExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    ClearCacheAndExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        if (activity.getPreference("clearcache").equals("yes")) {
            activity.deleteRecursive(new File(AppConfig.cachePath));
        }
        activity.exitApp();
    }
}
