/*
 * Shows the number of entries in MainActivity.appTypes as text in footerLabel; post it to the UI
 * thread.
 */
package com.brisaro.installassystemapp;

class UpdateCountRunnable2 implements Runnable {
    final MainActivity activity;

    UpdateCountRunnable2(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {

            this.activity.footerLabel.setText(this.activity.appTypes.size()+"");

    }//runnable

}
