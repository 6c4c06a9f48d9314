package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through SectionCursor and Section_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class Section implements Comparable<Section> {

    /**
     * Zero until SectionCursor.put assigns an id and writes it back.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String title;
    @SerializedName("c")
    public String detail;
    @SerializedName("d")
    public String logo;
    @SerializedName("e")
    public String menuUuid;
    @SerializedName("f")
    public Long sectionType;
    @SerializedName("g")
    public Long itemCount;
    @SerializedName("h")
    public Long themeType;
    @SerializedName("i")
    public String bgImageUrl;
    @SerializedName("j")
    public String contentLayout;
    @SerializedName("k")
    public Integer displayOrder;
    /**
     * Written as a string list by SectionCursor; null leaves it out of the put.
     */
    @SerializedName("l")
    public List<String> tags;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public Long getSectionType() {
        return sectionType;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public int compareTo(Section section) {
        // Ordered by displayOrder, as Contact is: a section with none sorts last.
        int order = getDisplayOrder() == null ? Integer.MAX_VALUE : getDisplayOrder();
        // A null argument throws NullPointerException here. Two sections with no order compare
        // equal, and so do a section with no order and one whose order is Integer.MAX_VALUE.
        int otherOrder = section.getDisplayOrder() == null ? Integer.MAX_VALUE : section.getDisplayOrder();
        return Integer.compare(order, otherOrder);
    }
}
