package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through PERSetEntityCursor and PERSetEntity_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class PERSetEntity {

    /**
     * The store key. Zero means not yet stored; put fills it in.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String url;
    @SerializedName("c")
    public String title;
    /**
     * A boxed Long, so it may be null. Null leaves the stored property unset.
     */
    @SerializedName("d")
    public Long type;
    /**
     * The child sets as they come over the wire. The store keeps them as PERSet rows of their own,
     * found again by parentUuid.
     */
    @SerializedName("e")
    public List<PERSet> resourceSets;

    public String getUuid() {
        return uuid;
    }

    /**
     * May be null when the wire data had no "e". The store keeps no value for it on this row.
     */
    public List<PERSet> getResourceSets() {
        return resourceSets;
    }

    public void setResourceSets(List<PERSet> resourceSets) {
        this.resourceSets = resourceSets;
    }
}
