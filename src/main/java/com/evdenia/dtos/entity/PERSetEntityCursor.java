/*
 * Writes a PERSetEntity into the ObjectBox store. Its three strings and Long type fit in one
 * collect call, which takes the row id and returns the assigned one. Property ids come from
 * PERSetEntity_, and resourceSets has no property there, so put does not write it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for PERSetEntity: writes each property under its id from PERSetEntity_.
 */
public final class PERSetEntityCursor extends Cursor<PERSetEntity> {

    private final static PERSetEntity_.PERSetEntityIdGetter ID_GETTER = PERSetEntity_.__ID_GETTER;
    private final static int __ID_uuid = PERSetEntity_.uuid.id;
    private final static int __ID_url = PERSetEntity_.url.id;
    private final static int __ID_title = PERSetEntity_.title.id;
    private final static int __ID_type = PERSetEntity_.type.id;

    public PERSetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERSetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERSetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PERSetEntity entity) {
        String uuid = entity.uuid;
        // Null fields get id 0, so their slots are skipped.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        Long type = entity.type;
        int __id_type = type != null ? __ID_type : 0;
        // As the only call, it carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. type goes in the
        // first long slot, and the guard keeps a null Long from being unboxed: when type is null
        // its id is 0 and 0L is sent.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_uuid, uuid,
                __id_url, url,
                __id_title, title,
                0, null,
                __id_type, __id_type != 0 ? type : 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The id is written back so later puts of this object update its row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PERSetEntity> {
        @Override
        public Cursor<PERSetEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERSetEntityCursor(tx, cursor, boxStore);
        }
    }
}
