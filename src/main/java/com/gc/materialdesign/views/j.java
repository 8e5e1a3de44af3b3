package com.gc.materialdesign.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.R;

/**
 * Translucent dialog that holds the circle overlay a and the label b, laid out in
 * number_indicator_spinner.
 */
class j extends Dialog {
	
	final Slider c;
	
	TextView b;
	i a;

	public j(Slider s,Context context) {
		super(context, android.R.style.Theme_Translucent);
		this.c = s;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		a.g = 0;
		a.e = 0;
		a.a_3 = true;
	}
	
	/**
	 * Left empty so the back key does not close the indicator.
	 */
	@Override
	public void onBackPressed() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before the content is set. The window feature cannot be requested once content
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_indicator_spinner);

		setCanceledOnTouchOutside(false);
		
		RelativeLayout content = (RelativeLayout) findViewById(R.id.number_indicator_spinner_content);

		a = new i(c,getContext());
		content.addView(a);

		b = new TextView(getContext());
		b.setTextColor(Color.WHITE);
		b.setGravity(Gravity.CENTER);
		
		// b is added after a, so the label is drawn above the circle.
		content.addView(b);
		
		a.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
