package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.gc.materialdesign.R;

/**
 * Ball of a Switch. Its x is animated between a, the unchecked position, and b, the checked one.
 */
class m extends View {

	// x position when unchecked
	float a;
	// x position when checked
	float b;
	float c_3; 

	final Switch d_3;
	
	public m(Switch s,Context context) {
		super(context);
		this.d_3=s;

		setBackgroundResource(R.drawable.background_switch_ball_uncheck);
	}	

	public void a()
	{

		if(d_3.e)
		{
			setBackgroundResource(R.drawable.background_checkbox);
			// The checked drawable must be a LayerDrawable whose shape_bacground layer is a
			// GradientDrawable, or this cast throws.
			GradientDrawable back = (GradientDrawable)(((LayerDrawable)getBackground()).findDrawableByLayerId(R.id.shape_bacground));
			back.setColor(d_3.b);

		}
		else
		{
			setBackgroundResource(R.drawable.background_switch_ball_uncheck);
		}


	}
	
	/**
	 * With doit true the ball jumps to its end position in 0 ms. Otherwise it slides there over
	 * 300 ms. The target x comes from d_3.c_3.
	 */
	public void a(boolean doit)
	{
		a();

		com.nineoldandroids.animation.ObjectAnimator animator=null;

		if(d_3.e)
		animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "x", new float[]{d_3.c_3.b});
		else
		animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this, "x", new float[]{d_3.c_3.a});
		
		
		if(doit)
		animator.setDuration(0L);
		else
			animator.setDuration(300L);
		
		animator.start();
	
		d_3.c_3.setVisibility(VISIBLE);
	
	}
}
