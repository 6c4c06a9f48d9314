package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through MenuCursor and Menu_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class Menu {

    /**
     * The store key. Zero marks an object not yet put, and put writes the assigned id back here.
     * With no serialized name, Gson uses "id".
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String appUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String detail;
    @SerializedName("e")
    public String logo;
    @SerializedName("f")
    public Integer itemCount;
    @SerializedName("g")
    public String bgImageUrl;
    @SerializedName("h")
    public Integer displayOrder;
    @SerializedName("i")
    public List<String> tags;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public Integer getItemCount() {
        return itemCount;
    }
}
