package com.gc.materialdesign.views;

/**
 * Single-method callback that receives a boolean check.
 */
public interface n {

	void a(boolean check);
	
}
