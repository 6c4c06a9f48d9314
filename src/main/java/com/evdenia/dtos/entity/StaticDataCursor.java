/*
 * Writes a StaticData row into an ObjectBox cursor and makes new cursors through Factory. Property
 * ids come once from StaticData_. put splits the five text fields over two native calls. The first
 * call opens the record, and the second closes it and returns the object key, which is then
 * written back into the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for StaticData: writes each property under its id from StaticData_.
 */
public final class StaticDataCursor extends Cursor<StaticData> {

    private final static StaticData_.StaticDataIdGetter ID_GETTER = StaticData_.__ID_GETTER;
    /**
     * This is the property id of the text field named id, not of the objectId key.
     */
    private final static int __ID_id = StaticData_.id.id;
    private final static int __ID_sectionUuid = StaticData_.sectionUuid.id;
    private final static int __ID_title = StaticData_.title.id;
    private final static int __ID_description = StaticData_.description.id;
    private final static int __ID_propertyMap = StaticData_.propertyMap.id;

    public StaticDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StaticData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StaticData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StaticData entity) {
        String id = entity.id;
        // A null field gets id 0, which the collector skips, so the property is left unset rather
        // than stored; the next four fields follow the same rule.
        int __id_id = id != null ? __ID_id : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String description = entity.description;
        int __id_description = description != null ? __ID_description : 0;
        String propertyMap = entity.propertyMap;
        int __id_propertyMap = propertyMap != null ? __ID_propertyMap : 0;
        // This call holds only four text slots, so propertyMap waits for the next call; key 0 with
        // PUT_FLAG_FIRST starts the record without naming it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_id, id,
                __id_sectionUuid, sectionUuid,
                __id_title, title,
                __id_description, description);
        // The real key goes in here, and an objectId of 0 asks the store for a new key; every
        // unused slot is padded with id 0.
        long __assignedId = collect313311(cursor, entity.objectId, PUT_FLAG_COMPLETE,
                __id_propertyMap, propertyMap,
                0, null,
                0, null,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the key back lets a later put of the same object update this row instead of
        // adding one.
        entity.objectId = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<StaticData> {
        @Override
        public Cursor<StaticData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StaticDataCursor(tx, cursor, boxStore);
        }
    }
}
