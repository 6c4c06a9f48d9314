/*
 * Holds one app's settings as Gson decodes them from the one-letter keys a to m, and is also
 * stored as an ObjectBox entity. The id field has no serialized name and is the store's record id.
 */
package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through AppCursor and App_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class App {

    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String title;
    @SerializedName("c")
    public String logo;
    /**
     * The boxed Long and Integer fields stay null when their key is missing from the JSON. Callers
     * of getHomeLayoutType and getItemCount must check for null before unboxing.
     */
    @SerializedName("d")
    public Long homeLayoutType;
    @SerializedName("e")
    public Integer itemCount;
    @SerializedName("f")
    public Long themeType;
    @SerializedName("g")
    public String bgImageUrl;
    @SerializedName("h")
    public String tinyUrl;
    @SerializedName("i")
    public List<String> tags;
    @SerializedName("j")
    public String appFeatures;
    @SerializedName("k")
    public String likeEnabledSectionTypes;
    @SerializedName("l")
    public String quoteUuids;
    @SerializedName("m")
    public String imgUuids;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public Long getHomeLayoutType() {
        return homeLayoutType;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    /**
     * Returns the entity's own list, not a copy, so changes made through it change the entity.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getLikeEnabledSectionTypes() {
        return likeEnabledSectionTypes;
    }

    public String getQuoteUuids() {
        return quoteUuids;
    }

    public String getImgUuids() {
        return imgUuids;
    }
}
