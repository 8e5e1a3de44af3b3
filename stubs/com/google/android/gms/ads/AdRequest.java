// Stand-in for the ad SDK's AdRequest (com.google.android.gms.ads). Written for this build; carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
