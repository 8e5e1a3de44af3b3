/*
 * Click handler that clears every selection flag for the active storage mode, then redraws the
 * list, refreshes the action bar and closes the current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class DeselectAllItemsClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeselectAllItemsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.clearSelection();
        // The loop runs over apkPaths, so the flag arrays must be at least that long; mode "1"
        // uses selectedFlags, mode "2" uses backupSelectedFlags, and any other mode changes
        // nothing.
        for (int i = 0; i < activity.apkPaths.size() ; i++) {
            if(activity.storageMode.equals("1"))
                activity.selectedFlags[i] = false;
            if(activity.storageMode.equals("2"))
                activity.backupSelectedFlags[i] = false;
        }
        activity.appListView.invalidateViews();
        activity.updateActionBar();
        activity.currentDialog.dismiss();
    }

}
