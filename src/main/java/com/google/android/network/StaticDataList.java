package com.google.android.network;

import com.evdenia.dtos.entity.StaticData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A static-data document: the entries found at one URL.
 */
public class StaticDataList {
    /**
     * Gson fills this from the JSON key "a"; it is null when the key is absent.
     */
    @SerializedName("a")
    private List<StaticData> items;

    public List<StaticData> getItems() {
        return items;
    }
}
