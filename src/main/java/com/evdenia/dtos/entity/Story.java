/*
 * Holds one story: logo, title, author, content, the section it sits in, an optional display order
 * and a like flag, with id as the ObjectBox key.
 */
package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through StoryCursor and Story_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class Story {

    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String logo;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String author;
    @SerializedName("e")
    public String sectionUuid;
    /**
     * Boxed so it can be null; a null order is left unset when stored.
     */
    @SerializedName("f")
    public Integer displayOrder;
    /**
     * Stored as 1 or 0 and always written, even when false.
     */
    public boolean liked;
    @SerializedName("g")
    public String content;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
