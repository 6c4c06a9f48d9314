package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through HtmlTemplatePageCursor and HtmlTemplatePage_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class HtmlTemplatePage {

    /**
     * 0 until first stored. The cursor's put writes the assigned id here.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String title;
    @SerializedName("c")
    public String detail;
    @SerializedName("d")
    public String sectionUuid;
    @SerializedName("e")
    public String page;
    @SerializedName("f")
    public Integer displayOrder;
    /**
     * A primitive, so it is never null and starts as false. It has no serialized name, unlike the
     * fields above.
     */
    public boolean liked;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
