/*
 * Full-screen translucent dialog that shows a Slider's value. onCreate inflates the spinner
 * layout, then adds an Indicator overlay and a white, centred label into its content. dismiss
 * resets the overlay's y, size and animate fields, so the next showing starts from those values.
 */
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
 * Translucent dialog that holds the circle overlay and the label, laid out in
 * number_indicator_spinner.
 */
class NumberIndicator extends Dialog {
	
	final Slider slider;
	
	TextView label;
	Indicator indicator;

	public NumberIndicator(Slider s,Context context) {
		super(context, android.R.style.Theme_Translucent);
		this.slider = s;
	}

	/**
	 * indicator is only assigned in onCreate, so this reset relies on the dialog having been
	 * created once.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		indicator.y = 0;
		indicator.size = 0;
		indicator.animate = true;
	}
	
	/**
	 * This override is empty, so the back key does not close the dialog; touches outside it are
	 * refused in onCreate.
	 */
	@Override
	public void onBackPressed() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before any content is set, so this call comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_indicator_spinner);

		setCanceledOnTouchOutside(false);
		
		RelativeLayout content = (RelativeLayout) findViewById(R.id.number_indicator_spinner_content);

		indicator = new Indicator(slider,getContext());
		content.addView(indicator);

		label = new TextView(getContext());
		label.setTextColor(Color.WHITE);
		label.setGravity(Gravity.CENTER);
		
		// The label is added after the overlay, so the label is drawn above the circle.
		content.addView(label);
		
		// The overlay is made to fill the whole content area; its parameters are set after both
		// views are added.
		indicator.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
