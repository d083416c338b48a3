/*
 * Stand-in for the ad service's banner view, not the real library: it shows nothing and fetches
 * no ad. It keeps the members that anotherActivity and its layout use so the app runs without
 * the ad service.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * The adSize and adUnitId attributes, which the real view reads, are ignored.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
