/*
 * Turns a Quote into the argument slots of one native collect call, keyed by property ids from
 * Quote_, and returns the id the store assigns. The Factory lets Quote_ supply this cursor, and
 * getId reads the id through Quote_'s id getter.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Quote: writes each property under its id from Quote_.
 */
public final class QuoteCursor extends Cursor<Quote> {

    private final static Quote_.QuoteIdGetter ID_GETTER = Quote_.__ID_GETTER;
    /**
     * Copied once from Quote_; passing 0 in place of one of these ids leaves that slot unwritten.
     */
    private final static int __ID_uuid = Quote_.uuid.id;
    private final static int __ID_content = Quote_.content.id;
    private final static int __ID_sectionUuid = Quote_.sectionUuid.id;
    private final static int __ID_displayOrder = Quote_.displayOrder.id;
    private final static int __ID_liked = Quote_.liked.id;

    public QuoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Quote_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Quote entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Quote entity) {
        String uuid = entity.uuid;
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String content = entity.content;
        int __id_content = content != null ? __ID_content : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        // One call carries the whole object, so it is flagged both first and complete.
        // displayOrder unboxes only when non-null, which avoids a NullPointerException. liked
        // always uses its id, since a primitive boolean cannot be null.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_uuid, uuid,
                __id_content, content,
                __id_sectionUuid, sectionUuid,
                0, null,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                __ID_liked, entity.liked ? 1L : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Keeps the assigned id on the object, so a later put updates this row instead of
        // inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Quote> {
        @Override
        public Cursor<Quote> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuoteCursor(tx, cursor, boxStore);
        }
    }
}
