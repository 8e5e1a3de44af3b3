/*
 * Click handler that simply finishes the owning activity, with no dialog or preference handling.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MainActivity activity;
    FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
