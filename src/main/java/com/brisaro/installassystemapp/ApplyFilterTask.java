/*
 * Reloads the list shown in MainActivity off the UI thread and rebuilds the adapter when done.
 * onPreExecute detaches the adapter, saves storageMode under "laststorage" and shows the progress
 * dialog. doInBackground loads apps or backups, and onPostExecute sets up the adapter, updates the
 * action bar and dismisses currentDialog.
 */
package com.brisaro.installassystemapp;

import android.os.AsyncTask;

class ApplyFilterTask extends AsyncTask {
    final MainActivity activity;

    ApplyFilterTask(MainActivity activity) {

        this.activity = activity;

    }

    public String applyFilter(String... params) {

        // Mode "1" loads the installed apps and filters them by the saved type (user apps, 3, when
        // none is saved); mode "2" loads the backups.
        // Any other mode loads nothing.
        if(this.activity.storageMode.equals("1")) {
            this.activity.loadAppList();
            String savedFilter = this.activity.getPreference("AppsFilterSelected");
            if(savedFilter.equals("")) {
                savedFilter = "3";
            }
            // Integer.parseInt throws on a non-numeric saved value; the parsed type is kept in
            // AppConfig.filterMode before filtering.
            AppConfig.filterMode = Integer.parseInt(savedFilter);
            this.activity.filterByType(AppConfig.filterMode);
        }

        if(this.activity.storageMode.equals("2")) {
            this.activity.loadBackupApps();
        }

        return "";
    }


    public void onFilterApplied(String result) {

        this.activity.setupAdapter();
        this.activity.updateActionBar();
        this.activity.currentDialog.dismiss();

    }//postexecute

    @Override
    public Object doInBackground(Object... params) {
        return applyFilter((String[])params);
    }

    @Override
    public void onPostExecute(Object result) {
        onFilterApplied((String)result);
    }

    @Override
    public void onPreExecute() {

        // With no adapter, the list binds no rows while doInBackground reloads the activity's
        // lists.
        this.activity.appListView.setAdapter(null);
        this.activity.savePreference("laststorage",this.activity.storageMode);
        this.activity.updateTitle();
        this.activity.showProgress("");
        this.activity.updateStorageBars();

    }

}
