package com.google.android.network;

import com.google.gson.annotations.SerializedName;

/**
 * A file handed out by the backend: its name and its content.
 */
public class FileResponse {
    /**
     * Gson matches the JSON keys "a" and "b". The fields can be renamed, but these strings must
     * match the backend.
     */
    @SerializedName("a")
    public String name;
    @SerializedName("b")
    public String content;
}
