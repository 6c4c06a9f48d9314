package com.google.android.network;

import android.content.Context;

/**
 * Stand-in for the ads consent service's entry point (the service is not rebuilt here): hands out
 * the consent information and loads the consent form, which is always there.
 */
public class ConsentManager {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Succeeds synchronously; the service loads the form asynchronously.
        successListener.onConsentFormLoadSuccess(new ConsentForm(new ConsentInformation(context)));
    }
}
