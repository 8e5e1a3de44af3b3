package com.brisaro.installassystemapp;

import android.content.Context;

class ProgressDialogTask extends SwipeTouchListener {
    final MainActivity activity;
    ProgressDialogTask(MainActivity activity, Context ctx) {
        super(activity, ctx);
        this.activity = activity;
    }

    /**
     * A right swipe opens the navigation drawer.
     */
    public void onSwipeRight() {
        activity.showNavigationDrawer();
    }

    /**
     * A left swipe does nothing.
     */
    public void onSwipeLeft() { }

}
