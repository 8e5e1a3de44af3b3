/*
 * Robolectric test that builds the Options_ activity, finds its Switch and records each value
 * passed to its check listener, then taps twice and checks the state, the ball position between
 * its xIni and xFin bounds, and the order of notifications.
 */
package com.gc.materialdesign.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.brisaro.installassystemapp.Options_;
import com.brisaro.installassystemapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwitchTest {

	@Test
	public void tapFlipsTheSwitchSlidesTheBallAndTellsTheListener() {
		Options_ options = Robolectric.buildActivity(Options_.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		Switch view = (Switch) options.findViewById(R.id.switch1);
		final List<Boolean> told = new ArrayList<Boolean>();
		view.setOncheckListener(new OnCheckListener() {
			public void onCheck(boolean check) {
				told.add(check);
			}
		});
		assertFalse(view.isCheck());
		// Unchecked, the ball sits at xIni, the left bound of a travel range that ends at xFin.
		assertTrue(view.ball.xFin > view.ball.xIni);
		assertEquals(view.ball.xIni, view.ball.getX(), 0.5);

		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		// Advancing the main looper's clock by 400 ms runs the delayed work before the ball
		// position is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(view.isCheck());
		assertEquals(view.ball.xFin, view.ball.getX(), 0.5);

		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertFalse(view.isCheck());
		assertEquals(view.ball.xIni, view.ball.getX(), 0.5);
		// One notification per flip, in the order the taps happened.
		assertEquals("[true, false]", told.toString());
	}
}
