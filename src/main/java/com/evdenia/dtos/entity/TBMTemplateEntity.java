/*
 * A stored template with createdOn, title and body texts and an ObjectBox id; only id has a getter
 * and only createdOn a setter.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through TBMTemplateEntityCursor and TBMTemplateEntity_.
 */
@Entity
public class TBMTemplateEntity {

    public long id;
    public String createdOn;
    public String title;
    public String body;

    public long getId() {
        return id;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
