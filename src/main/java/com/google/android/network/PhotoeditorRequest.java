package com.google.android.network;

/**
 * Request body for photo-editor resources: the app id, the document path and the resource type.
 */
public class PhotoeditorRequest {
    /**
     * Gson uses the field names as JSON keys (appId, docPath, resourceType), so renaming a field
     * changes the body.
     */
    private final String appId;
    private final String docPath;
    private final Long resourceType;

    public PhotoeditorRequest(String appId, String docPath, Long resourceType) {
        this.appId = appId;
        this.docPath = docPath;
        this.resourceType = resourceType;
    }
}
