/*
 * Handles a tap on the storage option in storageViews[2]: saves its path as "sdcard", with
 * "/.msiconcache" and "/.msmagicbackup" appended for "cache" and "backup", then dismisses the
 * dialog. For example, /storage/ext gives /storage/ext/.msmagicbackup. OptionsDismissListener
 * reads these keys back into AppConfig.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

class StorageChoice2Listener implements View.OnClickListener {

    final Options_ options;
    private final TextView[] storageViews;
    private final Dialog dialog;

    StorageChoice2Listener(Options_ options,TextView[] storageViews, Dialog dialog) {
        this.options = options;
        this.storageViews = storageViews;
        this.dialog = dialog;

    }

    public void onClick(View view) {

        options.savePreference("sdcard", this.storageViews[2].getText().toString());
        options.savePreference("cache", this.storageViews[2].getText().toString()+"/.msiconcache");
        options.savePreference("backup", this.storageViews[2].getText().toString()+"/.msmagicbackup");
        this.dialog.dismiss();

    }

}
