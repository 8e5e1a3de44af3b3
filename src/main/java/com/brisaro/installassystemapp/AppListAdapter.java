/*
 * Binds rows of MainActivity's app list, where each position indexes the parallel lists appNames,
 * apkPaths and appTypes plus selectedFlags or backupSelectedFlags, so all of them need at least as
 * many entries as the adapter's list. Row views are recycled through a ViewHolder kept as the
 * view's tag. Tapping a row's info area goes through ItemClickListener to
 * MainActivity.showDetailsDialog. Icons come from the cache directory, extracted on demand by
 * MainActivity.extractIcon and loaded with Picasso.
 */
package com.brisaro.installassystemapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * The list given to super sets the row count, but getView takes row content from the activity's
 * lists rather than from getItem.
 */
class AppListAdapter extends ArrayAdapter {

    final MainActivity activity;

    public AppListAdapter(MainActivity activity,Context applicationContext, int msmile_itemapp, List filteredList) {

        // getView below inflates R.layout.msmile_itemapp itself, so the layout id passed here
        // matters only to ArrayAdapter's own code.
        super(applicationContext, msmile_itemapp, filteredList);
        this.activity = activity;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder vHolder;

        // A null view means there is no recycled row: inflate one and cache its child lookups in a
        // ViewHolder tag so later binds skip findViewById.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.msmile_itemapp, parent, false);

            vHolder = new ViewHolder(activity);
            vHolder.title = (TextView) view.findViewById(R.id.txttitle);
            vHolder.icon = (ImageView) view.findViewById(R.id.txticon);
            vHolder.infoButton = (LinearLayout) view.findViewById(R.id.botoninfo);
            vHolder.subtitle = (TextView) view.findViewById(R.id.txtsubtitle);
            vHolder.background = (LinearLayout) view.findViewById(R.id.fondo);
            vHolder.lockIcon = (ImageView) view.findViewById(R.id.imagencandado);
            view.setTag(vHolder);

        } else {
            vHolder = (ViewHolder) view.getTag();
        }

        // Each branch sets a colour explicitly, highlighted or transparent, because a recycled row
        // would otherwise keep the highlight of the row it last showed.
        if(activity.storageMode.equals(AppConfig.modeInternal)) {
            if (activity.selectedFlags[position]) {
                vHolder.background.setBackgroundColor(Color.parseColor(AppConfig.backgroundColor));
            }
            else {
                vHolder.background.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if(activity.storageMode.equals(AppConfig.modeExternal)) {
            if (activity.backupSelectedFlags[position]) {
                vHolder.background.setBackgroundColor(Color.parseColor(AppConfig.backgroundColor));
            }
            else {
                vHolder.background.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        vHolder.title.setTypeface(activity.regularFont);
        vHolder.subtitle.setTypeface(activity.regularFont);
        // A new listener is made on each bind so it carries this row's position, not the one the
        // recycled view was first built for.
        vHolder.infoButton.setTag(position);
        vHolder.infoButton.setOnClickListener(new ItemClickListener(this, position));

        // Types 1, 2 and 3 pick the preinstalled, system and user label and colour; any other
        // value leaves the subtitle empty and keeps the recycled row's text colour.
        int appType = activity.appTypes.get(position);
        String subtitle = "";

        switch (appType) {

            case 1:
                subtitle = "Preinstalled Application";
                if(AppConfig.language.equals("es")) {
                    subtitle = "Aplicación Preinstalada";
                }
                vHolder.subtitle.setTextColor(Color.parseColor(AppConfig.selectedColor));
                break;

            case 2:
                subtitle = "System Application";
                if(AppConfig.language.equals("es")) {
                    subtitle = "Aplicación de Sistema";
                }
                vHolder.subtitle.setTextColor(Color.parseColor(AppConfig.systemAppColor));
                break;

            case 3:
                subtitle = "User Application";
                if(AppConfig.language.equals("es")) {
                    subtitle = "Aplicación de Usuario";
                }
                vHolder.subtitle.setTextColor(Color.parseColor(AppConfig.userAppColor));
                break;
        }

        vHolder.subtitle.setText(subtitle);
        vHolder.title.setText(this.activity.appNames.get(position));
        String apkPath = this.activity.apkPaths.get(position);
        // The cache file name is MainActivity.md5 of the APK path, so each APK maps to one file
        // under cachePath.
        File iconPath = new File(AppConfig.cachePath, MainActivity.md5(apkPath));

        if(iconPath.exists()) {
            try {
                com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(iconPath).into(vHolder.icon);
            }
            catch(Exception ex) {
            }
        }
        else {
            // The icon is extracted on the UI thread during the bind before loading; an exception
            // from the load is ignored, so the row is still returned.
            activity.extractIcon(apkPath);
            try {
                com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(iconPath).into(vHolder.icon);
            }
            catch(Exception ex) {
            }
        }

        return view;
    }

}
