/*
 * Shows a long toast with the stored message, using the application context. The toast is created
 * only when run executes, so the object can be passed to the UI thread.
 */
package com.brisaro.installassystemapp;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    private final String message;
    final MainActivity activity;
    ToastRunnable(MainActivity activity, String s) {
        this.activity = activity;
        message = s;
    }

    public void run() {
        Toast toast = Toast.makeText(activity.getApplicationContext(),
                message, Toast.LENGTH_LONG);
        toast.show();
    }
}
