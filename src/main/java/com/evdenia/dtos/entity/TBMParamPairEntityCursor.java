/*
 * Writes a TBMParamPairEntity into an ObjectBox cursor and builds new cursors through Factory.
 * Both text fields and paramEntityId fit one native call, which opens and completes the record and
 * returns the key that put stores back in the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for TBMParamPairEntity: writes each property under its id from TBMParamPairEntity_.
 */
public final class TBMParamPairEntityCursor extends Cursor<TBMParamPairEntity> {

    private final static TBMParamPairEntity_.TBMParamPairEntityIdGetter ID_GETTER = TBMParamPairEntity_.__ID_GETTER;
    private final static int __ID_paramEntityId = TBMParamPairEntity_.paramEntityId.id;
    private final static int __ID_paramName = TBMParamPairEntity_.paramName.id;
    private final static int __ID_paramValue = TBMParamPairEntity_.paramValue.id;

    public TBMParamPairEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TBMParamPairEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TBMParamPairEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TBMParamPairEntity entity) {
        String paramName = entity.paramName;
        // Id 0 for a null text makes the collector skip it, so the property stays unset;
        // paramValue follows the same rule.
        int __id_paramName = paramName != null ? __ID_paramName : 0;
        String paramValue = entity.paramValue;
        int __id_paramValue = paramValue != null ? __ID_paramValue : 0;
        // paramEntityId is a primitive long, so it is always written, 0 included; an entity id of
        // 0 asks the store for a new key.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_paramName, paramName,
                __id_paramValue, paramValue,
                0, null,
                0, null,
                __ID_paramEntityId, entity.paramEntityId,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Lets a repeat put of this object update the row rather than insert a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TBMParamPairEntity> {
        @Override
        public Cursor<TBMParamPairEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TBMParamPairEntityCursor(tx, cursor, boxStore);
        }
    }
}
