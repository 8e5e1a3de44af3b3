// Stand-in for the ad SDK's AdSize (com.google.android.gms.ads): banner sizes in dp. Width -1 = full width.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize a = new AdSize(-1, 50);  // smart / full width
    public static final AdSize b = new AdSize(468, 60); // full banner
    public static final AdSize c = new AdSize(728, 90); // leaderboard
    public static final AdSize f = new AdSize(320, 50); // banner

    final int width, height; // dp

    private AdSize(int width, int height) { this.width = width; this.height = height; }
}
