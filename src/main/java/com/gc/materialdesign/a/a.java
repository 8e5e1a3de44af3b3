package com.gc.materialdesign.a;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Size and position helpers.
 */
public class a {

	/**
	 * dp to px, rounded.
	 */
	public static int a(float dp, Resources r)
	{
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
	}

	/**
	 * Left edge of v on the screen.
	 */
	public static int b(View v)
	{
		int[] loc = new int[2];
		v.getLocationOnScreen(loc);
		return loc[0];
	}
}
