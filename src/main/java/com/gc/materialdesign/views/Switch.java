package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * On/off switch: a track drawn in onDraw and the ball c_3 sliding over it. A tap toggles it.
 */
public class Switch extends RelativeLayout {

	// colour used when checked
	int b = Color.parseColor("#1E88E5");
	m c_3;
	// checked
	boolean e = false;
	n f;
	// ball size in px
	int g;

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setMinimumWidth(com.gc.materialdesign.a.a.a(48, getResources()));
		setMinimumHeight(com.gc.materialdesign.a.a.a(28, getResources()));

		g = com.gc.materialdesign.a.a.a(20, getResources());
		c_3 = new m(this, context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(g, g);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(c_3, lp);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
		super.onLayout(changed, l, t, r, bottom);
		float right = getWidth() - g;
		// Only when the ends move, so a layout pass does not cut a running slide short.
		if(c_3.a != 0 || c_3.b != right)
		{
			c_3.a = 0;
			c_3.b = right;
			ViewHelper.setX(c_3, e ? c_3.b : c_3.a);
			// also overrides a jump started before layout, which aimed at x 0
			c_3.a(true);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(com.gc.materialdesign.a.a.a(10, getResources()));
		paint.setColor(e ? ((b & 0x00FFFFFF) | 0x80000000) : Color.parseColor("#BDBDBD"));
		float y = getHeight() / 2f;
		canvas.drawLine(g / 2f, y, getWidth() - g / 2f, y, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnabled())
			return false;
		if(event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= 0 && event.getX() <= getWidth()
				&& event.getY() >= 0 && event.getY() <= getHeight())
		{
			e = !e;
			c_3.a(false);
			invalidate();
			if(f != null)
				f.a(e);
		}
		return true;
	}

	/**
	 * Sets the state and moves the ball at once. The listener is not told.
	 */
	public void setChecked(boolean check)
	{
		e = check;
		c_3.a(true);
		invalidate();
	}

	/**
	 * Whether the switch is checked.
	 */
	public boolean b()
	{
		return e;
	}

	public void setOncheckListener(n listener)
	{
		f = listener;
	}

	/**
	 * Stores the checked colour and refreshes the ball and track.
	 */
	@Override
	public void setBackgroundColor(int color) {
		b = color;
		if(c_3 != null)
			c_3.a();
		invalidate();
	}
}
