package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through SectionStatusEntityCursor and SectionStatusEntity_.
 */
@Entity
public class SectionStatusEntity {

    public long id;
    public String sectionUuid;
    public Long lastUpdatedOn;
    /**
     * Boxed so that each field can stay null, which the cursor then leaves out of the put.
     */
    public Boolean isUpdateAvailable;
}
