/*
 * Swipe handler built on SwipeTouchListener. A right swipe opens the activity's navigation drawer,
 * and a left swipe does nothing.
 */
package com.brisaro.installassystemapp;

import android.content.Context;

class DrawerSwipeListener extends SwipeTouchListener {
    final MainActivity activity;
    DrawerSwipeListener(MainActivity activity, Context ctx) {
        super(activity, ctx);
        this.activity = activity;
    }

    public void onSwipeRight() {
        activity.showNavigationDrawer();
    }

    public void onSwipeLeft() { }

}
