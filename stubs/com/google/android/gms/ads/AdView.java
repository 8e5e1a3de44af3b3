// Stand-in for the ad SDK's AdView (com.google.android.gms.ads). No ad service: a grey "Ad" box;
// every load reports no fill (onAdFailedToLoad(3)) on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setTextSize(10);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setAdSize(AdSize.BANNER);
    }

    public void setAdSize(AdSize adSize) {
        float d = getResources().getDisplayMetrics().density;
        int w = adSize.width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.width * d);
        setLayoutParams(new ViewGroup.LayoutParams(w, Math.round(adSize.height * d)));
    }

    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener l) { listener = l; }

    /** Loads an ad: there is none, so the listener hears no fill (3). */
    public void loadAd(AdRequest request) {
        AdListener.noFill(listener);
    }
}
