/*
 * Caches one list row's child views so AppListAdapter can bind recycled rows without repeated
 * findViewById calls; it is stored as the row view's tag.
 */
package com.brisaro.installassystemapp;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewHolder {
    final MainActivity activity;

    public ViewHolder(MainActivity activity) {
        this.activity = activity;
    }

    TextView title;
    ImageView icon;
    LinearLayout infoButton;
    TextView subtitle;
    LinearLayout background;
    ImageView lockIcon;
}
