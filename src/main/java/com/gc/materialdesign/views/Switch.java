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
 * On/off switch: a track drawn in onDraw and the ball sliding over it. A tap toggles it.
 */
public class Switch extends RelativeLayout {

	// colour used when checked
	int backgroundColor = Color.parseColor("#1E88E5");
	Ball ball;
	// checked
	boolean check = false;
	OnCheckListener onCheckListener;
	// ball size in px
	int ballSize;

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setMinimumWidth(com.gc.materialdesign.utils.Utils.dpToPx(48, getResources()));
		setMinimumHeight(com.gc.materialdesign.utils.Utils.dpToPx(28, getResources()));

		ballSize = com.gc.materialdesign.utils.Utils.dpToPx(20, getResources());
		ball = new Ball(this, context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ballSize, ballSize);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(ball, lp);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
		super.onLayout(changed, l, t, r, bottom);
		float right = getWidth() - ballSize;
		// Only when the ends move, so a layout pass does not cut a running slide short.
		if(ball.xIni != 0 || ball.xFin != right)
		{
			ball.xIni = 0;
			ball.xFin = right;
			ViewHelper.setX(ball, check ? ball.xFin : ball.xIni);
			// also overrides a jump started before layout, which aimed at x 0
			ball.animateCheck(true);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(com.gc.materialdesign.utils.Utils.dpToPx(10, getResources()));
		paint.setColor(check ? ((backgroundColor & 0x00FFFFFF) | 0x80000000) : Color.parseColor("#BDBDBD"));
		float y = getHeight() / 2f;
		canvas.drawLine(ballSize / 2f, y, getWidth() - ballSize / 2f, y, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!isEnabled())
			return false;
		if(event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= 0 && event.getX() <= getWidth()
				&& event.getY() >= 0 && event.getY() <= getHeight())
		{
			check = !check;
			ball.animateCheck(false);
			invalidate();
			if(onCheckListener != null)
				onCheckListener.onCheck(check);
		}
		return true;
	}

	/**
	 * Sets the state and moves the ball at once. The listener is not told.
	 */
	public void setChecked(boolean check)
	{
		this.check = check;
		ball.animateCheck(true);
		invalidate();
	}

	/**
	 * Whether the switch is checked.
	 */
	public boolean isCheck()
	{
		return check;
	}

	public void setOncheckListener(OnCheckListener listener)
	{
		onCheckListener = listener;
	}

	/**
	 * Stores the checked colour and refreshes the ball and track.
	 */
	@Override
	public void setBackgroundColor(int color) {
		backgroundColor = color;
		if(ball != null)
			ball.changeBackground();
		invalidate();
	}
}
