/*
 * Writes an UpdateLogEntity into an ObjectBox cursor and makes new cursors through Factory. Its
 * three fields fit one native call that opens and completes the record. That call returns the key,
 * which put stores back in the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for UpdateLogEntity: writes each property under its id from UpdateLogEntity_.
 */
public final class UpdateLogEntityCursor extends Cursor<UpdateLogEntity> {

    private final static UpdateLogEntity_.UpdateLogEntityIdGetter ID_GETTER = UpdateLogEntity_.__ID_GETTER;
    private final static int __ID_updateKey = UpdateLogEntity_.updateKey.id;
    private final static int __ID_updateTime = UpdateLogEntity_.updateTime.id;
    private final static int __ID_updateFlag = UpdateLogEntity_.updateFlag.id;

    public UpdateLogEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UpdateLogEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UpdateLogEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(UpdateLogEntity entity) {
        String updateKey = entity.updateKey;
        // A null key gets id 0, so the collector leaves it unset.
        int __id_updateKey = updateKey != null ? __ID_updateKey : 0;
        // updateTime and updateFlag are primitives, so they are always written, the flag as 1 or
        // 0; an id of 0 asks the store for a new key.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_updateKey, updateKey,
                0, null,
                0, null,
                0, null,
                __ID_updateTime, entity.updateTime,
                __ID_updateFlag, entity.updateFlag ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Later puts of the same object then update this row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UpdateLogEntity> {
        @Override
        public Cursor<UpdateLogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UpdateLogEntityCursor(tx, cursor, boxStore);
        }
    }
}
