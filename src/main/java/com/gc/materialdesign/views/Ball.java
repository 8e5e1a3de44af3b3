package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.gc.materialdesign.R;

/**
 * Ball of a Switch. Its x is animated between xIni, the unchecked position, and xFin, the checked
 * one.
 */
class Ball extends View {

	// x position when unchecked
	float xIni;
	// x position when checked
	float xFin;

	final Switch switchView;
	
	public Ball(Switch s,Context context) {
		super(context);
		this.switchView=s;

		setBackgroundResource(R.drawable.background_switch_ball_uncheck);
	}	

	public void changeBackground()
	{

		if(switchView.check)
		{
			setBackgroundResource(R.drawable.background_checkbox);
			// The checked drawable must be a LayerDrawable whose shape_bacground layer is a
			// GradientDrawable, or this cast throws.
			GradientDrawable back = (GradientDrawable)(((LayerDrawable)getBackground()).findDrawableByLayerId(R.id.shape_bacground));
			back.setColor(switchView.backgroundColor);

		}
		else
		{
			setBackgroundResource(R.drawable.background_switch_ball_uncheck);
		}


	}
	
	/**
	 * With doit true the ball jumps to its end position in 0 ms. Otherwise it slides there over
	 * 300 ms. The target x is xFin when checked, else xIni.
	 */
	public void animateCheck(boolean doit)
	{
		changeBackground();

		com.nineoldandroids.animation.ObjectAnimator animator=null;

		if(switchView.check)
		animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "x", new float[]{xFin});
		else
		animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "x", new float[]{xIni});
		
		
		if(doit)
		animator.setDuration(0L);
		else
			animator.setDuration(300L);
		
		animator.start();
	
		setVisibility(VISIBLE);
	
	}
}
