// Stand-in for Google Play services' banner AdView: an empty container; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The id is dropped here; the real AdView keeps it and throws IllegalStateException if it is
     * set a second time.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize size) {}

    public void loadAd(AdRequest request) {}
}
