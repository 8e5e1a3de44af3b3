/*
 * Callback interface that receives a switch's new checked state.
 */
package com.gc.materialdesign.views;

public interface OnCheckListener {

	void onCheck(boolean check);
	
}
