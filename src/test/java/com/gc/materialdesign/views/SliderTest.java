/*
 * Robolectric test that lays a Slider out at 400 by 100 pixels and drives it with synthetic
 * touches, checking that a press shows the indicator, a mid-width drag gives about 50, an
 * overshoot clamps at 100 and a release hides the indicator.
 */
package com.gc.materialdesign.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {

	@Test
	public void dragMovesTheBallSetsTheValueAndShowsItOverTheBall() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Slider slider = new Slider(activity, null);
		activity.setContentView(slider, new FrameLayout.LayoutParams(400, 100));
		// Draining the main looper lets layout run, so getWidth below is the laid-out 400 rather
		// than 0.
		shadowOf(Looper.getMainLooper()).idle();
		// The ball's left edge can travel only width minus ballSize, so its x ranges from 0 to
		// track.
		int track = slider.getWidth() - slider.ballSize;

		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 50, 0));
		assertTrue(slider.numberIndicator.isShowing());
		assertEquals(0, slider.value);

		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 50, 0));
		// frames of the indicator's window, drawn as the device would until the circle is grown
		Canvas frame = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		for(int n = 0; n < 20; n++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			slider.numberIndicator.getWindow().getDecorView().draw(frame);
		}
		// x = 200 is half of 400, hence a value of 50 give or take 1.
		assertEquals(50, slider.value, 1);
		assertEquals(track / 2f, slider.ball.getX(), 1);
		assertEquals("" + slider.value, slider.numberIndicator.label.getText().toString());

		// x = 900 lies beyond the 400-pixel width, so the value must clamp at 100 and the ball at
		// the end of the track.
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 900, 50, 0));
		assertEquals(100, slider.value);
		assertEquals(track, slider.ball.getX(), 0.5);

		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 900, 50, 0));
		assertFalse(slider.numberIndicator.isShowing());
	}
}
