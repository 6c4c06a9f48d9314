/*
 * Writes a TBMTemplateEntity into an ObjectBox cursor and makes new cursors through Factory. Its
 * three text fields fit one native call. That call opens and completes the record and returns the
 * key, which put writes back into the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for TBMTemplateEntity: writes each property under its id from TBMTemplateEntity_.
 */
public final class TBMTemplateEntityCursor extends Cursor<TBMTemplateEntity> {

    private final static TBMTemplateEntity_.TBMTemplateEntityIdGetter ID_GETTER = TBMTemplateEntity_.__ID_GETTER;
    private final static int __ID_createdOn = TBMTemplateEntity_.createdOn.id;
    private final static int __ID_title = TBMTemplateEntity_.title.id;
    private final static int __ID_body = TBMTemplateEntity_.body.id;

    public TBMTemplateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TBMTemplateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TBMTemplateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TBMTemplateEntity entity) {
        String createdOn = entity.createdOn;
        // A null field gets id 0, which the collector skips, so that property is left unset; title
        // and body follow the same rule.
        int __id_createdOn = createdOn != null ? __ID_createdOn : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String body = entity.body;
        int __id_body = body != null ? __ID_body : 0;
        // With both flags this single call is the whole put; an id of 0 asks for a new key, and
        // each unused slot is padded with id 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_createdOn, createdOn,
                __id_title, title,
                __id_body, body,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // A later put of the same object then updates this row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TBMTemplateEntity> {
        @Override
        public Cursor<TBMTemplateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TBMTemplateEntityCursor(tx, cursor, boxStore);
        }
    }
}
