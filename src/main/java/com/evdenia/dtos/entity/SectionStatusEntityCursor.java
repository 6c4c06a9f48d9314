/*
 * Saves a SectionStatusEntity in a single native collect call that is both first and complete. It
 * passes the three fields under the ids taken from SectionStatusEntity_ and writes the returned id
 * back onto the object.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for SectionStatusEntity: writes each property under its id from SectionStatusEntity_.
 */
public final class SectionStatusEntityCursor extends Cursor<SectionStatusEntity> {

    private final static SectionStatusEntity_.SectionStatusEntityIdGetter ID_GETTER = SectionStatusEntity_.__ID_GETTER;
    private final static int __ID_sectionUuid = SectionStatusEntity_.sectionUuid.id;
    private final static int __ID_lastUpdatedOn = SectionStatusEntity_.lastUpdatedOn.id;
    private final static int __ID_isUpdateAvailable = SectionStatusEntity_.isUpdateAvailable.id;

    public SectionStatusEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SectionStatusEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SectionStatusEntity entity) {
        // Reads the id field through the shared id getter; 0 means the object is not yet stored.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SectionStatusEntity entity) {
        String sectionUuid = entity.sectionUuid;
        // Every field here is nullable; a null one is sent with id 0, which the store skips.
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        Long lastUpdatedOn = entity.lastUpdatedOn;
        int __id_lastUpdatedOn = lastUpdatedOn != null ? __ID_lastUpdatedOn : 0;
        Boolean isUpdateAvailable = entity.isUpdateAvailable;
        int __id_isUpdateAvailable = isUpdateAvailable != null ? __ID_isUpdateAvailable : 0;
        // The && short-circuits before isUpdateAvailable unboxes, so a null Boolean gives id 0 and
        // value 0 instead of a NullPointerException. true becomes 1 and false becomes 0.
        // lastUpdatedOn likewise unboxes only when present.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_sectionUuid, sectionUuid,
                0, null,
                0, null,
                0, null,
                __id_lastUpdatedOn, __id_lastUpdatedOn != 0 ? lastUpdatedOn : 0L,
                __id_isUpdateAvailable, __id_isUpdateAvailable != 0 && isUpdateAvailable ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // With the assigned id on the object, putting it again replaces the same row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SectionStatusEntity> {
        @Override
        public Cursor<SectionStatusEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SectionStatusEntityCursor(tx, cursor, boxStore);
        }
    }
}
