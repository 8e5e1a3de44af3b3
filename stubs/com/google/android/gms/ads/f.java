// Stand-in for the ad SDK's banner view (com.google.android.gms.ads.f). No ad service: a grey "Ad" box;
// every load reports no fill (onAdFailedToLoad(3)) on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class f extends TextView {
    private AdListener listener;

    public f(Context context) {
        super(context);
        setText("Ad");
        setTextSize(10);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setAdSize(AdSize.f);
    }

    public void setAdSize(AdSize adSize) {
        float d = getResources().getDisplayMetrics().density;
        int w = adSize.width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.width * d);
        setLayoutParams(new ViewGroup.LayoutParams(w, Math.round(adSize.height * d)));
    }

    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener l) { listener = l; }

    /** Loads an ad: there is none, so the listener hears no fill (3). */
    public void a(AdRequest request) {
        AdListener.noFill(listener);
    }
}
