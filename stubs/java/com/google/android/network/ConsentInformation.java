package com.google.android.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ads consent service's consent information (the service is not rebuilt here).
 * The info update always succeeds and a form is always available. The status is 2 (required)
 * until the user agrees in the form, then 3 (obtained); it is kept in the app's own preferences,
 * as the service keeps it on the device.
 */
public class ConsentInformation {
    private final SharedPreferences preferences;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // Succeeds at once, ignoring params and the failure listener; the service answers
        // asynchronously.
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        return preferences.getInt("status", 2);
    }

    void setConsentObtained() {
        preferences.edit().putInt("status", 3).apply();
    }
}
