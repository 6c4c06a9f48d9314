/*
 * Writes a TBMParamEntity into an ObjectBox cursor and makes new cursors through Factory. All
 * three text fields fit the text slots of one native call. put therefore opens and closes the
 * record at once and writes the returned key back into the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for TBMParamEntity: writes each property under its id from TBMParamEntity_.
 */
public final class TBMParamEntityCursor extends Cursor<TBMParamEntity> {

    private final static TBMParamEntity_.TBMParamEntityIdGetter ID_GETTER = TBMParamEntity_.__ID_GETTER;
    private final static int __ID_keysStr = TBMParamEntity_.keysStr.id;
    private final static int __ID_keyValueMapStr = TBMParamEntity_.keyValueMapStr.id;
    private final static int __ID_createdOn = TBMParamEntity_.createdOn.id;

    public TBMParamEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TBMParamEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TBMParamEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TBMParamEntity entity) {
        String keysStr = entity.keysStr;
        // A null field gets id 0, which the collector skips, leaving that property unset; the same
        // holds for the next two fields.
        int __id_keysStr = keysStr != null ? __ID_keysStr : 0;
        String keyValueMapStr = entity.keyValueMapStr;
        int __id_keyValueMapStr = keyValueMapStr != null ? __ID_keyValueMapStr : 0;
        String createdOn = entity.createdOn;
        int __id_createdOn = createdOn != null ? __ID_createdOn : 0;
        // PUT_FLAG_FIRST and PUT_FLAG_COMPLETE together make this single call the whole put. An id
        // of 0 asks for a new key, and every unused slot is padded with id 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_keysStr, keysStr,
                __id_keyValueMapStr, keyValueMapStr,
                __id_createdOn, createdOn,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the key back means a later put of the same object updates this row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TBMParamEntity> {
        @Override
        public Cursor<TBMParamEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TBMParamEntityCursor(tx, cursor, boxStore);
        }
    }
}
