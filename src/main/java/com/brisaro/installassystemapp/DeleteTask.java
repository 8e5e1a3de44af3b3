/*
 * Deletes the selected files off the UI thread through MainActivity.deleteSelectedFiles, showing
 * the progress dialog before and dismissing it after. When done it redraws the list, updates the
 * storage bars and calls refreshLists, in that order.
 */
package com.brisaro.installassystemapp;

import android.os.AsyncTask;

class DeleteTask extends AsyncTask {
    final MainActivity activity;

    DeleteTask(MainActivity activity) {
        this.activity = activity;
    }

    public String deleteInBackground(String... params)
    {
        this.activity.deleteSelectedFiles();
        return "";
    }


    public void onDeleteFinished(String result)
    {
        this.activity.appListView.invalidateViews();
        this.activity.updateStorageBars();
        this.activity.currentDialog.dismiss();
        this.activity.refreshLists();

    }//postexecute

    @Override
    public Object doInBackground(Object[] params) {
        return deleteInBackground((String[])params);
    }

    @Override
    public void onPostExecute(Object result) {
        onDeleteFinished((String)result);
    }

    @Override
    public void onPreExecute() {

        this.activity.showProgress("");
        this.activity.updateStorageBars();

    }

}
