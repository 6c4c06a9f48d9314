package com.google.android.network;

/**
 * Request body naming one record: the app id, a menu uuid or a story uuid.
 */
public class IdRequest {
    /**
     * Gson writes this field under the JSON key "id", so renaming it changes the request body.
     */
    private final String id;

    public IdRequest(String id) {
        this.id = id;
    }
}
