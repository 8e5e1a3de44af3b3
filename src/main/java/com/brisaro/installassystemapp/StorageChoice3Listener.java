/*
 * Handles a tap on the storage option in storageViews[3], so the array needs at least four
 * entries: saves its path as "sdcard", with "/.msiconcache" and "/.msmagicbackup" appended for
 * "cache" and "backup", then dismisses the dialog. OptionsDismissListener reads these keys back
 * into AppConfig.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

class StorageChoice3Listener implements View.OnClickListener {

    final Options_ options;
    private final TextView[] storageViews;
    private final Dialog dialog;

    StorageChoice3Listener(Options_ options, TextView[] storageViews, Dialog dialog) {
        this.options = options;
        this.storageViews = storageViews;
        this.dialog = dialog;

    }

    public void onClick(View view) {

        options.savePreference("sdcard", this.storageViews[3].getText().toString());
        options.savePreference("cache", this.storageViews[3].getText().toString()+"/.msiconcache");
        options.savePreference("backup", this.storageViews[3].getText().toString()+"/.msmagicbackup");
        this.dialog.dismiss();

    }

}
