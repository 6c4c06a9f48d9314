package com.google.android.network;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Base of the app's screens with an ad: the screen title, and the ad view placed in the
 * container that getAdViewContainerId names.
 */
public abstract class AdBaseActivity extends HostContext {

    public abstract int getAdViewContainerId();

    public abstract String getScreenTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside the subclass's super.onCreate call, so getScreenTitle() must not rely on
        // anything the subclass sets after that call.
        setTitle(getScreenTitle());
    }

    public void updateAdView() {
        // Clearing the container first leaves only one banner, however often this runs. An id the
        // layout lacks gives null here, and the next line then throws.
        ViewGroup container = findViewById(getAdViewContainerId());
        container.removeAllViews();
        container.addView(new AdBanner(this));
    }
}
