package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through PERSetCursor and PERSet_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class PERSet {

    /**
     * The store key. Zero means not yet stored.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    /**
     * Holds the uuid of the PERSetEntity this set belongs to. Child rows are looked up by it.
     */
    @SerializedName("b")
    public String parentUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String thumb;
    @SerializedName("e")
    public String img1;
    @SerializedName("f")
    public String img2;
    @SerializedName("g")
    public String img3;
    @SerializedName("h")
    public String img4;
}
