/*
 * Binds MainActivity.footerLabel to the txtmensaje view of currentDialog and resets its colour,
 * font and text; currentDialog must already hold that layout, or findViewById returns null and the
 * next line throws.
 */
package com.brisaro.installassystemapp;

import android.graphics.Color;
import android.widget.TextView;

class InitMessageViewRunnable implements Runnable {
    final MainActivity activity;

    InitMessageViewRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {

        this.activity.footerLabel = (TextView) this.activity.currentDialog.findViewById(R.id.txtmensaje);
        this.activity.footerLabel.setTextColor(Color.WHITE);
        this.activity.footerLabel.setTypeface(this.activity.regularFont);
        this.activity.footerLabel.setText("");

    }//runnable

}
