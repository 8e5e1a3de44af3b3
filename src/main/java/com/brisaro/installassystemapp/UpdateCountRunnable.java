/*
 * Runnable that shows the number of entries in dataDirs as decimal text in the footer label.
 */
package com.brisaro.installassystemapp;

class UpdateCountRunnable implements Runnable {
    final MainActivity activity;

    UpdateCountRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.footerLabel.setText("" + activity.dataDirs.size());
    }
}
