/*
 * Click handler that resets the selection, sets every flag for the active storage mode, then
 * redraws the list, refreshes the action bar and closes the current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SelectAllItemsClickListener implements View.OnClickListener {
    final MainActivity activity;

    SelectAllItemsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.clearSelection();

        // Mode "1" fills selectedFlags and mode "2" fills backupSelectedFlags; both arrays must be
        // at least apkPaths.size() long.
        for (int i = 0; i < activity.apkPaths.size() ; i++) {
            if(activity.storageMode.equals("1"))
                activity.selectedFlags[i] = true;
            if(activity.storageMode.equals("2"))
                activity.backupSelectedFlags[i] = true;
        }
        activity.appListView.invalidateViews();
        activity.updateActionBar();
        activity.currentDialog.dismiss();
    }
}
