package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.gc.materialdesign.R;

/**
 * Slider: a ball child b, the value k and the number indicator f shown above the ball.
 */
public class Slider extends RelativeLayout {

	// colour of the ball and the indicator circle
	int a_3 = Color.parseColor("#1E88E5");
	View b;
	j f;
	// current value
	int k = 0;

	public Slider(Context context, AttributeSet attrs) {
		super(context, attrs);

		int s = com.gc.materialdesign.a.a.a(20, getResources());
		b = new View(context);
		b.setBackgroundResource(R.drawable.background_switch_ball_uncheck);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(s, s);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		addView(b, lp);

		f = new j(this, context);
	}
}
