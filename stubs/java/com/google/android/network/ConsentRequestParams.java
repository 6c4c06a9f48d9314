package com.google.android.network;

/**
 * Stand-in for the ads consent service's request parameters (the consent service is not rebuilt
 * here).
 */
public class ConsentRequestParams {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParams(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParams build() {
            return new ConsentRequestParams(tagForUnderAgeOfConsent);
        }
    }
}
