// Stand-in for the ads SDK (not served by any registry here): a banner size marker only.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {}
}
