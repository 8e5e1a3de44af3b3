/*
 * Click handler that resets the selection, then selects only items whose appTypes code is 3 for
 * the active storage mode, redraws the list, refreshes the action bar and closes the current
 * dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SelectUserAppsClickListener implements View.OnClickListener {
    final MainActivity activity;

    SelectUserAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.clearSelection();
        int i = 0;

        while(i<activity.apkPaths.size())
        {
            // For example, types [1, 3, 3] select indexes 1 and 2; every other item stays cleared
            // after clearSelection.
            if (activity.appTypes.get(i).equals(3))
            {
                if(activity.storageMode.equals("1"))
                    activity.selectedFlags[i] = true;
                if(activity.storageMode.equals("2"))
                    activity.backupSelectedFlags[i] = true;
            }
            i++;
        }


        activity.appListView.invalidateViews();
        activity.updateActionBar();
        activity.currentDialog.dismiss();
    }
}
