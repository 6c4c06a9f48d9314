package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

/**
 * When one section's contents last changed; part of AppTimestamp, not stored.
 */
public class AppContentsTimestampFlag {
    /**
     * Keys are single letters, matching the other wire types.
     */
    @SerializedName("a")
    private String sectionUuid;
    /**
     * Boxed, so a missing value reads as null rather than 0.
     */
    @SerializedName("b")
    private Long lastUpdatedOn;

    public String getSectionUuid() {
        return sectionUuid;
    }

    public Long getLastUpdatedOn() {
        return lastUpdatedOn;
    }
}
