/*
 * Empties MainActivity.footerLabel; post it to the UI thread, since views may change only there.
 */
package com.brisaro.installassystemapp;

class ClearMessageRunnable2 implements Runnable {
    final MainActivity activity;

    ClearMessageRunnable2(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {

        this.activity.footerLabel.setText("");

    }//runnable

}
