/*
 * Click handler that switches the list to storage mode "2": it hides the action buttons, sets the
 * mode and, unless a dialog is showing, runs ApplyFilterTask.
 */
package com.brisaro.installassystemapp;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

class SdTabClickListener implements View.OnClickListener {
    final MainActivity activity;

    SdTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {

        // A click while the list is already in mode "2" does nothing.
        if(!activity.storageMode.equals("2"))
        {
            activity.hideActionButtons();
            activity.storageMode = "2";
            // If a dialog is showing, the mode still changes but no filter task starts.
            if(activity.currentDialog!=null)
            {
                if(activity.currentDialog.isShowing())
                    return;
            }
            // From API 11 the thread-pool executor lets the task run in parallel instead of
            // queueing behind other AsyncTasks.
            if (Build.VERSION.SDK_INT >= 11)
                new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            else
                new ApplyFilterTask(activity).execute(new String[0]);
        }

    }
}
