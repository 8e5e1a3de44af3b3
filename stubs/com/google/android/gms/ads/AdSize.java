// Stand-in for the ad SDK's AdSize (com.google.android.gms.ads): banner sizes in dp. Width -1 = full width.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, 50); // full width
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width, height; // dp

    private AdSize(int width, int height) { this.width = width; this.height = height; }
}
