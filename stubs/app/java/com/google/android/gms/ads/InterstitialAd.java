// Stand-in for the ads SDK (not served by any registry here): never loaded, never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}
    public void loadAd(AdRequest request) {}
    public void setAdListener(AdListener listener) {}
    public boolean isLoaded() { return false; }
    public void show() {}
}
