package com.brisaro.installassystemapp;

import android.view.View;
import android.widget.AdapterView;

class ItemToggleClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    ItemToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent,
                            View view, int position,
                            long id) {
        // The index comes from the view, not the position argument. Like the select-all listeners,
        // mode "1" toggles selectedFlags and mode "2" toggles backupSelectedFlags.
        int itemPosition = activity.appListView.getPositionForView(view);
        if(activity.storageMode.equals("1"))
            activity.selectedFlags[itemPosition] = !activity.selectedFlags[itemPosition];
        if(activity.storageMode.equals("2"))
            activity.backupSelectedFlags[itemPosition] = !activity.backupSelectedFlags[itemPosition];
        activity.updateActionBar();
        activity.appListView.invalidateViews();
    }
}
