/*
 * Closes the given dialog, then opens a Play Store search for AppConfig.publisherName through an
 * ACTION_VIEW intent. The name is appended directly after "q=".
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlayStoreSearchClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;
    PlayStoreSearchClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        try {
            String url = "https://play.google.com/store/search?q=" + AppConfig.publisherName;
            Uri storeUri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, storeUri);
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.showToast(e.getMessage());
        }
    }
}
