/*
 * A stored record of three text values, keysStr, keyValueMapStr and createdOn, keyed by the
 * ObjectBox id; only id has a getter, and the texts are set through setters or the public fields.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through TBMParamEntityCursor and TBMParamEntity_.
 */
@Entity
public class TBMParamEntity {

    public long id;
    public String keysStr;
    public String keyValueMapStr;
    public String createdOn;

    public long getId() {
        return id;
    }

    public void setKeysStr(String keysStr) {
        this.keysStr = keysStr;
    }

    public void setKeyValueMapStr(String keyValueMapStr) {
        this.keyValueMapStr = keyValueMapStr;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
