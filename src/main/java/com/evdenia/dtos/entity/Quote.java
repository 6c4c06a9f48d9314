package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through QuoteCursor and Quote_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class Quote {

    /**
     * Zero until the first put; QuoteCursor.put writes the assigned id back here.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String content;
    @SerializedName("c")
    public String sectionUuid;
    @SerializedName("d")
    public Integer displayOrder;
    /**
     * Has no SerializedName, so Gson reads and writes it under the field name itself.
     */
    public boolean liked;

    public String getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
