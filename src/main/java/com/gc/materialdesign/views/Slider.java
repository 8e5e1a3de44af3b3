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
 * Slider: a track drawn in onDraw, the ball dragged along it, the value from 0 to 100 and
 * the number indicator shown above the ball while the slider is pressed.
 */
public class Slider extends RelativeLayout {

	// colour of the ball and the indicator circle
	int backgroundColor = Color.parseColor("#1E88E5");
	View ball;
	NumberIndicator numberIndicator;
	// current value
	int value = 0;
	// ball size in px
	int ballSize;

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setMinimumWidth(com.gc.materialdesign.utils.Utils.dpToPx(80, getResources()));
		setMinimumHeight(com.gc.materialdesign.utils.Utils.dpToPx(48, getResources()));

		ballSize = com.gc.materialdesign.utils.Utils.dpToPx(20, getResources());
		ball = new View(context);
		ball.setBackgroundResource(R.drawable.background_switch_ball_uncheck);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ballSize, ballSize);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(ball, lp);

		numberIndicator = new NumberIndicator(this, context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(com.gc.materialdesign.utils.Utils.dpToPx(2, getResources()));
		paint.setColor(Color.parseColor("#BDBDBD"));
		float y = getHeight() / 2f;
		canvas.drawLine(ballSize / 2f, y, getWidth() - ballSize / 2f, y, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnabled())
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(!numberIndicator.isShowing())
			{
				numberIndicator.show();
				int[] loc = new int[2];
				ball.getLocationOnScreen(loc);
				// the circle grows to radius finalSize and comes to rest just above the ball's top,
				// finalY
				numberIndicator.indicator.finalSize = com.gc.materialdesign.utils.Utils.dpToPx(16, getResources());
				numberIndicator.indicator.finalY = loc[1];
			}
			// falls through: a press also moves the ball
		case MotionEvent.ACTION_MOVE:
			float track = getWidth() - ballSize;
			float x = Math.max(0, Math.min(track, event.getX() - ballSize / 2f));
			ViewHelper.setX(ball, x);
			value = track > 0 ? Math.round(x * 100 / track) : 0;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(numberIndicator.isShowing())
				numberIndicator.dismiss();
			break;
		}
		return true;
	}
}
