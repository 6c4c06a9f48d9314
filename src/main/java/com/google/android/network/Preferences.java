package com.google.android.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's preferences. Every value is kept as a string; getBoolean and getLong read back what
 * putString wrote ("true", a number).
 */
public class Preferences {
    /**
     * One private file holds every key of the app.
     */
    private static final String FILE_NAME = "app_preferences";

    private SharedPreferences preferences(Context ctx) {
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(Context ctx, String key, String value) {
        // apply() writes to disk in the background, but the new value can be read back at once.
        preferences(ctx).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never written.
     */
    public String getString(Context ctx, String key) {
        return preferences(ctx).getString(key, null);
    }

    public boolean getBoolean(Context ctx, String key) {
        // Gives true only for "true" in any letter case; null or any other text gives false.
        return Boolean.parseBoolean(getString(ctx, key));
    }

    /**
     * 0 when the key was never written.
     */
    public long getLong(Context ctx, String key) {
        String value = getString(ctx, key);
        // A stored text that is not a number makes Long.parseLong throw NumberFormatException.
        return value == null ? 0 : Long.parseLong(value);
    }

    /**
     * The hash that identifies this install to the backend, made on first use and kept.
     */
    public String getDeviceHash(Context ctx) {
        String hash = getString(ctx, "PREFKEY_DEVICE_HASH");
        if (hash == null) {
            // A random 36-character UUID. It changes only if the preferences are cleared.
            hash = UUID.randomUUID().toString();
            putString(ctx, "PREFKEY_DEVICE_HASH", hash);
        }
        return hash;
    }
}
