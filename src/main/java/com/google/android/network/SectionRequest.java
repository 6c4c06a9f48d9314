package com.google.android.network;

/**
 * Request body naming the section whose contents are asked for.
 */
public class SectionRequest {
    /**
     * Gson writes this under the JSON key "sectionUuid", so renaming the field changes the body.
     */
    private final String sectionUuid;

    public SectionRequest(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }
}
