// Stand-in for the ads SDK (not served by any registry here): listener base, never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
}
