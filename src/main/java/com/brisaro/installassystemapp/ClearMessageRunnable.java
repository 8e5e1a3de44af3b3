/*
 * Runnable that blanks the activity's footer label, so it has to run on the UI thread.
 */
package com.brisaro.installassystemapp;

class ClearMessageRunnable implements Runnable {
    final MainActivity activity;

    ClearMessageRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.footerLabel.setText("");
    }
}
