package com.google.android.network;

import android.content.Context;

import com.evdenia.services.data.DataModule;

/**
 * Holds one object per role of the app. The app's start (MainApplication) builds it, together with
 * the ObjectBox store and the AppConfig, before any screen runs.
 */
public class AppContainer {
    /**
     * Null until init runs. init is not synchronized, and calling it again replaces the container.
     */
    private static AppContainer instance;

    private final DataModule dataModule;
    private final NetworkModule networkModule;
    private final Preferences preferences = new Preferences();
    private final AppUtils appUtils;
    private final Logger logger = new Logger();
    private final AppConfig config = new AppConfig();

    /**
     * Gets the application context from init, so the modules hold no Activity.
     */
    private AppContainer(Context context) {
        dataModule = new DataModule(context);
        networkModule = new NetworkModule(context);
        appUtils = new AppUtils(context);
    }

    /**
     * Opens the store in the app's files folder and makes the container and the AppConfig.
     */
    public static void init(Context context) {
        ObjectBoxStore.init(context);
        // The application context keeps this static container from holding an Activity alive.
        instance = new AppContainer(context.getApplicationContext());
        // AppConfig.getInstance() starts returning non-null only from this line on.
        AppConfig.instance = instance.config;
    }

    public static AppContainer getInstance() {
        return instance;
    }

    public DataModule getDataModule() {
        return dataModule;
    }

    public NetworkModule getNetworkModule() {
        return networkModule;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AppUtils getAppUtils() {
        return appUtils;
    }

    public Logger getLogger() {
        return logger;
    }

    public AppConfig getConfig() {
        return config;
    }
}
