package com.google.android.network;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the ads consent service's form (the service is not rebuilt here): a dialog that
 * asks for consent. Agreeing obtains it; closing the dialog any other way leaves it required.
 */
public class ConsentForm {
    private final ConsentInformation consentInformation;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads. Do you agree to the use of your data for ads?")
                .setPositiveButton("Agree", (dialog, which) -> consentInformation.setConsentObtained())
                .setOnDismissListener(dialog -> dismissedListener.onConsentFormDismissed(null))
                .show();
    }
}
