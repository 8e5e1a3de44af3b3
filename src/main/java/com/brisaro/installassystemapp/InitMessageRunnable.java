/*
 * Runnable that binds the activity's footerLabel to the txtmensaje view inside currentDialog and
 * styles it white in the regular font, with blank text.
 */
package com.brisaro.installassystemapp;

import android.graphics.Color;
import android.widget.TextView;

class InitMessageRunnable implements Runnable {
    final MainActivity activity;

    InitMessageRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run()
    {
        // The lookup runs inside currentDialog, so that dialog must already have its content view
        // set.
        activity.footerLabel = (TextView) activity.currentDialog.findViewById(R.id.txtmensaje);
        activity.footerLabel.setTextColor(Color.WHITE);
        activity.footerLabel.setTypeface(activity.regularFont);
        activity.footerLabel.setText("");
    }
}
