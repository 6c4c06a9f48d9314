/*
 * Keeps the SplashScreen that installing it on an activity returns; install is the only way to
 * make one, since the constructor is private.
 */
package com.google.android.network;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen of an activity, installed through core-splashscreen.
 */
public final class SplashScreenHandle {
    private final SplashScreen splashScreen;

    private SplashScreenHandle(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * core-splashscreen expects this call before the activity's super.onCreate.
     */
    public static SplashScreenHandle install(Activity activity) {
        return new SplashScreenHandle(SplashScreen.installSplashScreen(activity));
    }
}
