/*
 * Click handler that dismisses the activity's currentDialog as it stands at click time, whichever
 * dialog that is then.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class CloseProgressClickListener implements View.OnClickListener {
    final MainActivity activity;

    CloseProgressClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.currentDialog.dismiss();
    }
}
