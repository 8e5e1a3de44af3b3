/*
 * Handles taps on a row's info area by opening MainActivity's details dialog for the position
 * captured when that row was bound.
 */
package com.brisaro.installassystemapp;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final AppListAdapter adapter;
    private final int position;

    ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {

        adapter.activity.showDetailsDialog(this.position);

    }

}
