/*
 * Installs the selected apps as system apps one at a time, each run handling the position in
 * AppConfig.currentIndex. onPreExecute builds a non-cancelable dialog with a banner ad only when
 * none is showing, so chained runs reuse it and only refresh the app name and icon. doInBackground
 * backs up the APK, runs the install steps and deletes the copy, posting header text to the UI
 * thread. onPostExecute starts a new task for the next selected position or, when none is left,
 * refreshes the list, dismisses the dialog and offers a reboot if anything was installed.
 */
package com.brisaro.installassystemapp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ProgressBarIndeterminate;

import java.io.File;

class InstallTask extends AsyncTask {
    final MainActivity activity;

    InstallTask(MainActivity activity) {
        this.activity = activity;
    }

    protected String installInBackground(String... params) {

        // Read once so the whole run uses one position, even though onPostExecute later moves
        // currentIndex.
        int idx = AppConfig.currentIndex;

        this.activity.runOnUiThread(new GettingInfoMessageRunnable(this));
        // The copy is looked for at backupPath/pendingApkName.apk, so pendingApkName must name the
        // file backupApk writes; when it is absent only a toast is shown and every install step is
        // skipped.
        this.activity.backupApk(this.activity.apkPaths.get(idx), this.activity.packageNames.get(idx));
        File apkFile = new File(AppConfig.backupPath, AppConfig.pendingApkName+".apk");

        if(!apkFile.exists()) {
            if(AppConfig.language.equals("es")) {
                activity.showToast("No se pudo instalar " + apkFile.toString());
            }
            else { //other languages
                activity.showToast("Cannot install " + apkFile.toString());
            }
        }
        else {

            this.activity.runOnUiThread(new InstallingMessageRunnable(this));

            // installApk with the backup copy runs only when isOnSystemPartition returns true for
            // the original APK path.
            if(this.activity.isOnSystemPartition(this.activity.apkPaths.get(idx))) {
                this.activity.installApk(apkFile.toString());
            }

            // When the "cleardata" preference is "yes", the app's directory from dataDirs is
            // removed before installAsSystemApp runs.
            if(this.activity.getPreference("cleardata").equals("yes")) {
                this.activity.removeSystemFile(this.activity.dataDirs.get(idx));
            }

            this.activity.installAsSystemApp();

            //cleanup
            if(apkFile.exists()) { apkFile.delete(); }

            // Set after any completed install, so the reboot prompt appears once at the end of the
            // whole chain rather than after each app.
            AppConfig.needsRestart = true;
        }

        return "";
    }//async task

    protected void onInstallFinished(String result) {

        // The search starts after the current position; -1 ends the chain, while any other result,
        // for example 5, becomes currentIndex and the next run installs that position using the
        // dialog that is still showing.
        int nextIdx = this.activity.findNextSelected(AppConfig.currentIndex+1);

        if(nextIdx>-1) {
            AppConfig.currentIndex = activity.findNextSelected(AppConfig.currentIndex + 1);
            // An AsyncTask instance can execute only once, so each app gets a fresh task.
            new InstallTask(activity).execute(new String[]{""});
        }
        else {
            this.activity.appListView.invalidateViews();
            this.activity.updateStorageBars();
            this.activity.currentDialog.dismiss();
            this.activity.refreshLists();
            if(AppConfig.needsRestart) { this.activity.showRebootDialog(); }
        }

    }//postexecute

    @Override
    protected Object doInBackground(Object... params) {
        return installInBackground((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onInstallFinished((String)result);
    }

    @Override
    protected void onPreExecute() {

        WindowManager window = (WindowManager)this.activity.getSystemService(Context.WINDOW_SERVICE);
        int width = window.getDefaultDisplay().getWidth();

        // A new dialog is built only when none is showing; during a chain the first run's dialog
        // stays up and is only refilled below.
        if(this.activity.currentDialog==null || !this.activity.currentDialog.isShowing()) {
            this.activity.currentDialog = new Dialog(this.activity, android.R.style.Theme_Panel);
            this.activity.currentDialog.setContentView(R.layout.msmile_contextualtransfer);
        }

        TextView txtApp = (TextView)this.activity.currentDialog.findViewById(R.id.txtapp);
        ImageView iconLabel = (ImageView)this.activity.currentDialog.findViewById(R.id.imageicon);
        ImageView i1 = (ImageView)this.activity.currentDialog.findViewById(R.id.imagen1);
        ImageView i2 = (ImageView)this.activity.currentDialog.findViewById(R.id.imagen2);
        ProgressBarIndeterminate bar = (ProgressBarIndeterminate)this.activity.currentDialog.findViewById(R.id.progressBarIndeterminate);

        bar.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));

        // In mode "1" the two transfer images become phone and SD card icons; other modes keep the
        // layout's images.
        if(this.activity.storageMode.equals("1")) {
            i1.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_phone_iphone_grey600_48dp));
            i2.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sd_card_grey600_48dp));
        }

        txtApp.setText(this.activity.appNames.get(AppConfig.currentIndex));
        String apkPath = this.activity.apkPaths.get(AppConfig.currentIndex);

        // Same cache lookup as the list rows: the file is named by md5 of the APK path and
        // extracted on the UI thread when absent.
        File iconPath = new File(AppConfig.cachePath, MainActivity.md5(apkPath));

        if(iconPath.exists()) {
            try {
                com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(iconPath).into(iconLabel);
            }
            catch(Exception ex) {
            }
        }
        else {
            activity.extractIcon(apkPath);
            try {
                com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(iconPath).into(iconLabel);
            }
            catch(Exception ex) {
            }
        }

        // headerLabel is rebound on each run because the dialog may be new; the background
        // runnables write status text to it.
        this.activity.headerLabel = (TextView)this.activity.currentDialog.findViewById(R.id.txtmje);

        // Only a dialog built above is not yet showing, so showing, sizing and ad setup happen
        // once per chain.
        if(this.activity.currentDialog==null || !this.activity.currentDialog.isShowing()) {
            this.activity.currentDialog.show();
            this.activity.currentDialog.setCancelable(false);
            this.activity.currentDialog.setCanceledOnTouchOutside(false);

            WindowManager.LayoutParams params = this.activity.currentDialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = width;
            params.dimAmount = 0.55f;
            this.activity.currentDialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            LinearLayout l = (LinearLayout)this.activity.currentDialog.findViewById(R.id.window);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)l.getLayoutParams();
            // Multiplying before dividing keeps integer precision: a width of 1080 at 90 percent
            // gives 1080 * 90 / 100 = 972 pixels.
            params2.width = width*AppConfig.dialogWidthPercent/100;
            l.setLayoutParams(params2);

            //use the ad area height of the main screen
            RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) ((LinearLayout)this.activity.findViewById(R.id.publicidad)).getLayoutParams();
            // Only a positive height is copied; WRAP_CONTENT and MATCH_PARENT are negative, so in
            // those cases the dialog keeps its layout's own ad area height.
            int height = param1.height;

            if(height>0) {
                LinearLayout mainLayout1 = (LinearLayout) this.activity.currentDialog.findViewById(R.id.publicidad);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainLayout1.getLayoutParams();
                lp.height = height;
                mainLayout1.setLayoutParams(lp);
            }

            // Banner size follows the diagonal in inches: above 8 gives LEADERBOARD, above 6 up to
            // 8 gives FULL_BANNER, and 6 or less gives BANNER, so 7.0 picks FULL_BANNER.
            double screenInches = this.activity.getScreenDiagonal();
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;

            if (screenInches > 8.0) {
                adSize = com.google.android.gms.ads.AdSize.LEADERBOARD;
            }
            else {
                if(screenInches > 6.0) {
                    adSize = com.google.android.gms.ads.AdSize.FULL_BANNER;
                }
                else {
                    adSize = com.google.android.gms.ads.AdSize.BANNER;
                }
            }

            this.activity.adView = new com.google.android.gms.ads.AdView(this.activity);
            this.activity.adView.setAdSize(adSize);
            this.activity.adView.setAdUnitId(AppConfig.bannerAdUnitId);
            // If loading fails, InstallAdListener swaps this view for a SMART_BANNER one in the
            // same container.
            this.activity.adView.setAdListener(new InstallAdListener(this));
            LinearLayout mainLayout1 = (LinearLayout) this.activity.currentDialog.findViewById(R.id.publicidad);
            mainLayout1.addView(this.activity.adView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            this.activity.adView.loadAd(adRequest);

        }//currentDialog

    }//preexecute

}
