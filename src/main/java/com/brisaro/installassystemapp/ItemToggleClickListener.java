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
        // The index comes from the view, not the position argument. Only selectedFlags is toggled,
        // whatever storageMode is, unlike the select-all listeners.
        int itemPosition = activity.appListView.getPositionForView(view);
        activity.selectedFlags[itemPosition] = !activity.selectedFlags[itemPosition];
        activity.updateActionBar();
        activity.appListView.invalidateViews();
    }
}
