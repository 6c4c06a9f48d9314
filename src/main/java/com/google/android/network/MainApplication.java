package com.google.android.network;

import android.app.Application;

/**
 * The app's start: builds the AppContainer (and with it the store and the AppConfig) once per
 * process, before the launcher activity is created.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs after super.onCreate so the application context is ready. Every later
        // AppContainer.getInstance() depends on it.
        AppContainer.init(this);
    }
}
