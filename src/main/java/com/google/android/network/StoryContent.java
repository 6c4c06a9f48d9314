package com.google.android.network;

import com.google.gson.annotations.SerializedName;

/**
 * The text of one story, fetched apart from the story list.
 */
public class StoryContent {
    /**
     * Gson fills this from the JSON key "a"; it is null when the key is absent.
     */
    @SerializedName("a")
    private String content;

    public String getContent() {
        return content;
    }
}
