package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * An app link stored by ObjectBox through SimilarAppLinkEntityCursor and SimilarAppLinkEntity_; pkg is its key.
 */
@Entity
public class SimilarAppLinkEntity extends AppLink {

    /**
     * pkg, logo and title are inherited from AppLink; this class adds only the id, which is zero
     * until put.
     */
    public long id;
}
