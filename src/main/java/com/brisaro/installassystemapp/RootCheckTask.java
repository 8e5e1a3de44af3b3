/*
 * Checks on a background thread that su and busybox exist and that root access is granted, showing
 * a progress dialog first. A failed check sets AppConfig.notRooted and the activity's
 * rootCheckFailed flag and posts a message to the UI thread. When every check passes it picks the
 * storage directory, and onPostExecute dismisses the dialog and calls initialize.
 */
package com.brisaro.installassystemapp;

import android.os.AsyncTask;

import java.util.Arrays;

class RootCheckTask extends AsyncTask {
    final MainActivity activity;

    RootCheckTask(MainActivity activity) {

        this.activity = activity;

    }

    protected String checkRootInBackground(Void... params) {

        //verify rooted device
        this.activity.rootAvailable = this.activity.hasBinary("su");

        //verify busybox
        this.activity.busyboxAvailable = this.activity.hasBinary("busybox");

        //we have su binary?
        if (!this.activity.rootAvailable) {
            AppConfig.notRooted = true;
            this.activity.rootCheckFailed = true;
            this.activity.runOnUiThread(new NotRootedMessageRunnable(this));
            this.activity.finish();
        }

        if (!this.activity.busyboxAvailable) {
            AppConfig.notRooted = true;
            this.activity.rootCheckFailed = true;
            this.activity.runOnUiThread(new BusyboxMissingMessageRunnable(this));
            this.activity.finish();
        }

        //request root access
        this.activity.rootAvailable = this.activity.hasRootAccess();
        if (!this.activity.rootAvailable) {
            AppConfig.notRooted = true;
            this.activity.rootCheckFailed = true;
            this.activity.runOnUiThread(new RootRequiredMessageRunnable(this));
        }

        //pick the storage directory whose info matches mnt/secure/asec
        if (!AppConfig.notRooted) {
            // The first sorted storage path whose getDiskFreeSpace text appears inside the text
            // for mnt/secure/asec becomes selectedStorage; if none matches, selectedStorage keeps
            // its previous value.
            String storageData = this.activity.getDiskFreeSpace("mnt/secure/asec");
            AppConfig.storagePaths = MainActivity.getStorageDirectories();
            // Sorting makes the first match independent of the order getStorageDirectories
            // returns.
            Arrays.sort(AppConfig.storagePaths);
            for (int i = 0; i < AppConfig.storagePaths.length; i++) {
                if (storageData.indexOf(this.activity.getDiskFreeSpace(AppConfig.storagePaths[i])) >= 0) {
                    AppConfig.selectedStorage = AppConfig.storagePaths[i];
                    break;
                }
            }
        }

        return "";
    }//async task

    protected void onRootCheckFinished(String result) {

        // After a failure nothing runs here: the progress dialog stays and initialize is skipped.
        if (!AppConfig.notRooted) {
            this.activity.currentDialog.dismiss();
            this.activity.initialize();
        }

    }//postexecute

    @Override
    protected Object doInBackground(Object... params) {
        return checkRootInBackground((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onRootCheckFinished((String)result);
    }

    @Override
    protected void onPreExecute() {
        this.activity.showProgress("");
    }

}
