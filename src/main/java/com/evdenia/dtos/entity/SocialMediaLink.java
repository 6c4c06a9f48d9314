package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through SocialMediaLinkCursor and SocialMediaLink_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class SocialMediaLink {

    /**
     * Zero until SocialMediaLinkCursor.put assigns an id and writes it back.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String appUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String logo;
    @SerializedName("e")
    public String url;
    /**
     * Boxed, so null is possible; the cursor then leaves it out of the put.
     */
    @SerializedName("f")
    public Integer displayOrder;
}
