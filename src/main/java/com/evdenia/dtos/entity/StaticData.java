package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through StaticDataCursor and StaticData_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class StaticData {

    /**
     * Store key, 0 until the first put writes the assigned one back here. It has no serialized
     * name, unlike the text id below.
     */
    public long objectId;
    /**
     * The key of the row, a text; the numeric object key is objectId.
     */
    @SerializedName("a")
    public String id;
    @SerializedName("b")
    public String sectionUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String description;
    @SerializedName("e")
    public String propertyMap;

    public long getObjectId() {
        return objectId;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTitle() {
        return title;
    }
}
