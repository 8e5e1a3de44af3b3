/*
 * Switches listing to phone storage, marked as storageMode "1". Clicking while already in that
 * mode does nothing. Otherwise it hides the action buttons, sets the mode and reruns
 * ApplyFilterTask.
 */
package com.brisaro.installassystemapp;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

class PhoneTabClickListener implements View.OnClickListener {
    final MainActivity activity;
    PhoneTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!activity.storageMode.equals("1")) {

            activity.hideActionButtons();

            activity.storageMode = "1";

            // Filtering is skipped while a dialog is showing, but storageMode has already changed.
            if (activity.currentDialog == null || !activity.currentDialog.isShowing()) {
                // From API 11 plain execute runs tasks one at a time, so the thread pool executor
                // is requested explicitly; older versions lack executeOnExecutor.
                if(Build.VERSION.SDK_INT >= 11) {
                    new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                } else {
                    new ApplyFilterTask(activity).execute(new String[0]);
                }
            }
        }
    }
}
