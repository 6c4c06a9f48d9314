package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * An app link stored by ObjectBox through PromotedAppLinkEntityCursor and PromotedAppLinkEntity_; pkg is its key.
 */
@Entity
public class PromotedAppLinkEntity extends AppLink {

    /**
     * The store key. The inherited fields take the first three properties, so this one is property
     * 4.
     */
    public long id;
}
