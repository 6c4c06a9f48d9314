/*
 * Writes a PERSet into the ObjectBox store. put pairs each of its eight strings with the id
 * PERSet_ gives it and sends them four at a time. It ends with a call that carries the row id and
 * returns the assigned id. The nested Factory is what PERSet_ hands out to build this cursor.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for PERSet: writes each property under its id from PERSet_.
 */
public final class PERSetCursor extends Cursor<PERSet> {

    /**
     * The ids are fixed when the class loads and follow PERSet_: uuid is 2 and img4 is 9.
     */
    private final static PERSet_.PERSetIdGetter ID_GETTER = PERSet_.__ID_GETTER;
    private final static int __ID_uuid = PERSet_.uuid.id;
    private final static int __ID_parentUuid = PERSet_.parentUuid.id;
    private final static int __ID_title = PERSet_.title.id;
    private final static int __ID_thumb = PERSet_.thumb.id;
    private final static int __ID_img1 = PERSet_.img1.id;
    private final static int __ID_img2 = PERSet_.img2.id;
    private final static int __ID_img3 = PERSet_.img3.id;
    private final static int __ID_img4 = PERSet_.img4.id;

    public PERSetCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PERSet_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PERSet entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PERSet entity) {
        String uuid = entity.uuid;
        // A null string is sent with id 0, so that slot is skipped and the value stays absent.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String parentUuid = entity.parentUuid;
        int __id_parentUuid = parentUuid != null ? __ID_parentUuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String thumb = entity.thumb;
        int __id_thumb = thumb != null ? __ID_thumb : 0;
        String img1 = entity.img1;
        int __id_img1 = img1 != null ? __ID_img1 : 0;
        String img2 = entity.img2;
        int __id_img2 = img2 != null ? __ID_img2 : 0;
        String img3 = entity.img3;
        int __id_img3 = img3 != null ? __ID_img3 : 0;
        String img4 = entity.img4;
        int __id_img4 = img4 != null ? __ID_img4 : 0;
        // Only this first call has PUT_FLAG_FIRST. The image call after it uses flag 0, and the
        // sequence stays open until the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_parentUuid, parentUuid,
                __id_title, title,
                __id_thumb, thumb);
        collect400000(cursor, 0, 0,
                __id_img1, img1,
                __id_img2, img2,
                __id_img3, img3,
                __id_img4, img4);
        // No values are left to send, so every slot is empty. The call passes entity.id (0 for a
        // new row) with PUT_FLAG_COMPLETE and yields the id the store used.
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
        // Keeping the assigned id on the object ties later puts to the same row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PERSet> {
        @Override
        public Cursor<PERSet> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PERSetCursor(tx, cursor, boxStore);
        }
    }
}
