package com.google.android.network;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view (ads are not rebuilt here): a plain grey strip that
 * says "Ad" where the banner would show.
 */
public class AdBanner extends TextView {
    public AdBanner(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setPadding(0, 16, 0, 16);
    }
}
