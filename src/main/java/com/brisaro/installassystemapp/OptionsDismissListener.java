/*
 * When the dialog closes, copies the saved "sdcard", "cache" and "backup" preferences into
 * AppConfig and shows the storage path in the s3 view, so a choice saved by a StorageChoice
 * listener takes effect.
 */
package com.brisaro.installassystemapp;

import android.content.DialogInterface;
import android.widget.TextView;

class OptionsDismissListener implements DialogInterface.OnDismissListener {

    final Options_ options;

    OptionsDismissListener(Options_ options) {
        this.options = options;
    }

    public void onDismiss(DialogInterface dialog) {

        AppConfig.selectedStorage = options.getPreference("sdcard");
        AppConfig.cachePath = options.getPreference("cache");
        AppConfig.backupPath = options.getPreference("backup");

        ((TextView)options.findViewById(R.id.s3)).setText(options.getPreference("sdcard"));

    }

}
