package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

/**
 * Stored by ObjectBox through PERFilesEntityCursor and PERFilesEntity_. Fields that come over the wire carry
 * their short serialized name.
 */
@Entity
public class PERFilesEntity {

    /**
     * The store key. Zero means not yet stored; put fills it in. Gson uses "id" for it.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String url;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String type;
    /**
     * Stored as a list of strings. Null leaves the property unset.
     */
    @SerializedName("e")
    public List<String> files;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
