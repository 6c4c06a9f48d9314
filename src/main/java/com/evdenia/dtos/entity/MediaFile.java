/*
 * Holds one media item as Gson decodes it from the one-letter keys a to i, and is also stored as
 * an ObjectBox entity. id and liked have no serialized name. MediaFileCursor writes slideImages as
 * a string list and liked as 1 or 0.
 */
package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through MediaFileCursor and MediaFile_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class MediaFile {

    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String sectionUuid;
    @SerializedName("c")
    public String url;
    @SerializedName("d")
    public String thumbUrl;
    @SerializedName("e")
    public String title;
    @SerializedName("f")
    public String detail;
    @SerializedName("g")
    public String source;
    @SerializedName("h")
    public Integer displayOrder;
    @SerializedName("i")
    public List<String> slideImages;
    public boolean liked;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * liked lives only on the object until the object is put again through MediaFileCursor.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
