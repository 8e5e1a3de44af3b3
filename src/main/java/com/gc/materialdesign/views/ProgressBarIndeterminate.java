package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Indeterminate bar: a coloured child a_3 crosses a lighter track over and over while attached.
 */
public class ProgressBarIndeterminate extends RelativeLayout {

	View a_3;
	ObjectAnimator b;

	public ProgressBarIndeterminate(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinimumHeight(com.gc.materialdesign.a.a.a(4, getResources()));

		a_3 = new View(context);
		addView(a_3, new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#1E88E5"));
	}

	/**
	 * The moving bar takes color, the track a half transparent tint of it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor((color & 0x00FFFFFF) | 0x40000000);
		if(a_3 != null)
			a_3.setBackgroundColor(color);
	}

	/**
	 * (Re)starts the animation once the view is attached and has a width.
	 */
	void c()
	{
		if(b != null)
			b.cancel();
		b = null;
		int w = getWidth();
		if(w == 0 || getWindowToken() == null)
			return;

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) a_3.getLayoutParams();
		lp.width = w / 3;
		a_3.setLayoutParams(lp);

		b = ObjectAnimator.ofFloat(a_3, "x", new float[]{-w / 3f, w});
		b.setDuration(1200L);
		b.setRepeatCount(ValueAnimator.INFINITE);
		b.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		c();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// posted, since c() changes the bar's layout params
		if(w != oldw)
			post(new Runnable() {
				@Override
				public void run() {
					c();
				}
			});
	}

	@Override
	protected void onDetachedFromWindow() {
		if(b != null)
			b.cancel();
		b = null;
		super.onDetachedFromWindow();
	}
}
