// Stand-in for the ads SDK (not served by any registry here): no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdUnitId(String adUnitId) {}
    public void setAdSize(AdSize adSize) {}
    public void loadAd(AdRequest request) {}
    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
