package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gc.materialdesign.R;
import com.nineoldandroids.view.ViewHelper;

/**
 * Slider: a track drawn in onDraw, the ball b dragged along it, the value k from 0 to 100 and
 * the number indicator f shown above the ball while the slider is pressed.
 */
public class Slider extends RelativeLayout {

	// colour of the ball and the indicator circle
	int a_3 = Color.parseColor("#1E88E5");
	View b;
	j f;
	// current value
	int k = 0;
	// ball size in px
	int s;

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setMinimumWidth(com.gc.materialdesign.a.a.a(80, getResources()));
		setMinimumHeight(com.gc.materialdesign.a.a.a(48, getResources()));

		s = com.gc.materialdesign.a.a.a(20, getResources());
		b = new View(context);
		b.setBackgroundResource(R.drawable.background_switch_ball_uncheck);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(s, s);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(b, lp);

		f = new j(this, context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(com.gc.materialdesign.a.a.a(2, getResources()));
		paint.setColor(Color.parseColor("#BDBDBD"));
		float y = getHeight() / 2f;
		canvas.drawLine(s / 2f, y, getWidth() - s / 2f, y, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnabled())
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(!f.isShowing())
			{
				f.show();
				int[] loc = new int[2];
				b.getLocationOnScreen(loc);
				// the circle grows to radius b and comes to rest just above the ball's top, c
				f.a.b = com.gc.materialdesign.a.a.a(16, getResources());
				f.a.c = loc[1];
			}
			// falls through: a press also moves the ball
		case MotionEvent.ACTION_MOVE:
			float track = getWidth() - s;
			float x = Math.max(0, Math.min(track, event.getX() - s / 2f));
			ViewHelper.setX(b, x);
			k = track > 0 ? Math.round(x * 100 / track) : 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(f.isShowing())
				f.dismiss();
			break;
		}
		return true;
	}
}
