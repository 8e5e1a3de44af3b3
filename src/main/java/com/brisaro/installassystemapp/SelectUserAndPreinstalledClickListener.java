/*
 * Click handler that resets the selection, then selects every item whose appTypes code is 3 or 1
 * in the active storage mode's flag array, redraws the list and closes the current dialog.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class SelectUserAndPreinstalledClickListener implements View.OnClickListener {
    final MainActivity activity;

    SelectUserAndPreinstalledClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.clearSelection();
        for (int i = 0; i < activity.apkPaths.size() ; i++) {
            // appTypes holds Integer values, so equals compares by value. For example, types [3,
            // 2, 1] select indexes 0 and 2, and items with any other code stay cleared.
            if ((activity.appTypes.get(i).equals(3)) ||
                    (activity.appTypes.get(i).equals(1))) {

                if (activity.storageMode.equals("1"))
                    activity.selectedFlags[i] = true;
                if (activity.storageMode.equals("2"))
                    activity.backupSelectedFlags[i] = true;

            }
        }

        activity.appListView.invalidateViews();
        activity.updateActionBar();
        activity.currentDialog.dismiss();
    }
}
