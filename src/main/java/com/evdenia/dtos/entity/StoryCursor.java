/*
 * Writes a Story into an ObjectBox cursor and builds new cursors through Factory. put sends the
 * first four text fields in one native call that opens the record. A second call carries the other
 * two texts, the order and the like flag, closes the record and returns the key, which is written
 * back to the entity.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Story: writes each property under its id from Story_.
 */
public final class StoryCursor extends Cursor<Story> {

    private final static Story_.StoryIdGetter ID_GETTER = Story_.__ID_GETTER;
    private final static int __ID_uuid = Story_.uuid.id;
    private final static int __ID_logo = Story_.logo.id;
    private final static int __ID_title = Story_.title.id;
    private final static int __ID_author = Story_.author.id;
    private final static int __ID_sectionUuid = Story_.sectionUuid.id;
    private final static int __ID_displayOrder = Story_.displayOrder.id;
    private final static int __ID_liked = Story_.liked.id;
    private final static int __ID_content = Story_.content.id;

    public StoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Story_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Story entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Story entity) {
        String uuid = entity.uuid;
        // Id 0 marks a null field, so the collector skips it and the property stays unset.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String author = entity.author;
        int __id_author = author != null ? __ID_author : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        String content = entity.content;
        int __id_content = content != null ? __ID_content : 0;
        // Key 0 with PUT_FLAG_FIRST starts the record; this call takes only four text slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_logo, logo,
                __id_title, title,
                __id_author, author);
        // A Story id of 0 asks for a new key. displayOrder is unboxed only when its id is nonzero,
        // so a null order never throws and is sent as an ignored 0. liked has no null state and
        // always goes in as 1 or 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_sectionUuid, sectionUuid,
                __id_content, content,
                0, null,
                0, null,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                __ID_liked, entity.liked ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Write-back makes a second put of the same object update instead of insert.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Story> {
        @Override
        public Cursor<Story> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StoryCursor(tx, cursor, boxStore);
        }
    }
}
