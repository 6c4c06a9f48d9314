/*
 * A stored name and value pair with its own ObjectBox id and a paramEntityId held as a plain long,
 * not a relation, so nothing in the store ties it to another row.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through TBMParamPairEntityCursor and TBMParamPairEntity_.
 */
@Entity
public class TBMParamPairEntity {

    public long id;
    public long paramEntityId;
    public String paramName;
    public String paramValue;

    public long getId() {
        return id;
    }

    public long getParamEntityId() {
        return paramEntityId;
    }

    public void setParamEntityId(long paramEntityId) {
        this.paramEntityId = paramEntityId;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }
}
