package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * An app link stored by ObjectBox through AllAppLinkEntityCursor and AllAppLinkEntity_; pkg is its key.
 */
@Entity
public class AllAppLinkEntity extends AppLink {

    /**
     * The cursor's put writes the assigned id back into this field.
     */
    public long id;
}
