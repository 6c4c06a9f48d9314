/*
 * Writes a PERFilesEntity into the ObjectBox store. put sends the files list first, then the four
 * strings, then closes the write with a call that carries only the row id and returns the id the
 * store assigned. Property ids come from PERFilesEntity_, and the nested Factory is how that class
 * builds this cursor.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for PERFilesEntity: writes each property under its id from PERFilesEntity_.
 */
public final class PERFilesEntityCursor extends Cursor<PERFilesEntity> {

    private final static PERFilesEntity_.PERFilesEntityIdGetter ID_GETTER = PERFilesEntity_.__ID_GETTER;
    private final static int __ID_uuid = PERFilesEntity_.uuid.id;
    private final static int __ID_url = PERFilesEntity_.url.id;
    private final static int __ID_title = PERFilesEntity_.title.id;
    private final static int __ID_type = PERFilesEntity_.type.id;
    private final static int __ID_files = PERFilesEntity_.files.id;

    public PERFilesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERFilesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERFilesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PERFilesEntity entity) {
        String uuid = entity.uuid;
        // A null value gets id 0, so the store leaves that slot unwritten.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String type = entity.type;
        int __id_type = type != null ? __ID_type : 0;
        List<String> files = entity.files;
        int __id_files = files != null ? __ID_files : 0;
        // PUT_FLAG_FIRST opens the sequence here, and the later calls must follow in this order. A
        // null files list is passed with id 0.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_files, files);
        collect400000(cursor, 0, 0,
                __id_uuid, uuid,
                __id_url, url,
                __id_title, title,
                __id_type, type);
        // Every value slot is empty because all fields went out above. This call passes entity.id
        // (0 meaning a new row) with PUT_FLAG_COMPLETE and returns the resulting id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                0, null,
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
        // Storing the id on the entity makes a later put update the same row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PERFilesEntity> {
        @Override
        public Cursor<PERFilesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERFilesEntityCursor(tx, cursor, boxStore);
        }
    }
}
