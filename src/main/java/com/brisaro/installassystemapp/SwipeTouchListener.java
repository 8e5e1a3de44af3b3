/*
 * Feeds each touch event on the attached view into a GestureDetector whose SwipeGestureListener
 * calls onSwipeRight or onSwipeLeft. Both are empty here, so a swipe has an effect only in a
 * subclass that overrides them.
 */
package com.brisaro.installassystemapp;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    final MainActivity mainActivity;

    public SwipeTouchListener(MainActivity activity, Context ctx) {

        mainActivity = activity;
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener(this));

    }


    public boolean onTouch(View v, MotionEvent event) {
         // The detector's result becomes the consumed flag, which is true for every down event
         // because SwipeGestureListener.onDown returns true.
         return this.gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {

    }

    public void onSwipeLeft() {

    }

}
