/*
 * Turns flings detected by GestureDetector into swipe callbacks on the owning SwipeTouchListener.
 */
package com.brisaro.installassystemapp;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends

		GestureDetector.SimpleOnGestureListener {

	final SwipeTouchListener owner;

	SwipeGestureListener(SwipeTouchListener owner) {
		this.owner = owner;
	}


	/**
	 * Returning true makes onTouch consume the down event, so the view keeps getting the rest of
	 * the gesture and a fling can be seen.
	 */
	@Override
	public boolean onDown(MotionEvent e) {

		return true;

	}


	@Override
	public boolean onFling(MotionEvent startPoint, MotionEvent endPoint,

						   float velocityX, float velocityY) {

		try {

			float dx = endPoint.getX() - startPoint.getX();
			float dy = endPoint.getY() - startPoint.getY();

			// A swipe needs a mostly horizontal move of over 10 pixels at over 20 pixels per
			// second; dx 50, dy 20 and velocityX 300 call onSwipeRight.
			if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 10

					&& Math.abs(velocityX) > 20) {

				if (dx > 0) {

					owner.onSwipeRight();

				} else {

					owner.onSwipeLeft();

				}
			}
		} catch (Exception e) {

			Log.e("SwipeGestureListener", "swipe failed", e);

		}

		// False is returned even after a swipe, so the fling is never reported as consumed.
		return false;

	}
}
