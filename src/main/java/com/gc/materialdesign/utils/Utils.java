package com.gc.materialdesign.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Size and position helpers.
 */
public class Utils {

	/**
	 * dp to px, rounded.
	 */
	public static int dpToPx(float dp, Resources r)
	{
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
	}

	/**
	 * Left edge of v on the screen.
	 */
	public static int getLeftOnScreen(View v)
	{
		int[] loc = new int[2];
		v.getLocationOnScreen(loc);
		return loc[0];
	}
}
