package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Indeterminate bar: a coloured child progressView crosses a lighter track over and over while
 * attached.
 */
public class ProgressBarIndeterminate extends RelativeLayout {

	View progressView;
	ObjectAnimator animator;

	public ProgressBarIndeterminate(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinimumHeight(com.gc.materialdesign.utils.Utils.dpToPx(4, getResources()));

		progressView = new View(context);
		addView(progressView, new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.parseColor("#1E88E5"));
	}

	/**
	 * The moving bar takes color, the track a half transparent tint of it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor((color & 0x00FFFFFF) | 0x40000000);
		if(progressView != null)
			progressView.setBackgroundColor(color);
	}

	/**
	 * (Re)starts the animation once the view is attached and has a width.
	 */
	void startAnimation()
	{
		if(animator != null)
			animator.cancel();
		animator = null;
		int w = getWidth();
		if(w == 0 || getWindowToken() == null)
			return;

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
		lp.width = w / 3;
		progressView.setLayoutParams(lp);

		animator = ObjectAnimator.ofFloat(progressView, "x", new float[]{-w / 3f, w});
		animator.setDuration(1200L);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAnimation();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// posted, since startAnimation() changes the bar's layout params
		if(w != oldw)
			post(new Runnable() {
				@Override
				public void run() {
					startAnimation();
				}
			});
	}

	@Override
	protected void onDetachedFromWindow() {
		if(animator != null)
			animator.cancel();
		animator = null;
		super.onDetachedFromWindow();
	}
}
