/*
 * Writes WebUrl objects into the ObjectBox store and reads their ids back. put spreads the fields
 * over two native collect calls: the first opens the record with four strings, the second adds the
 * rest, closes it and returns the id the store gave. Each property goes under the id it has in
 * WebUrl_, copied into static ints once when the class loads.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for WebUrl: writes each property under its id from WebUrl_.
 */
public final class WebUrlCursor extends Cursor<WebUrl> {

    private final static WebUrl_.WebUrlIdGetter ID_GETTER = WebUrl_.__ID_GETTER;
    private final static int __ID_uuid = WebUrl_.uuid.id;
    private final static int __ID_title = WebUrl_.title.id;
    private final static int __ID_detail = WebUrl_.detail.id;
    private final static int __ID_url = WebUrl_.url.id;
    private final static int __ID_filepath = WebUrl_.filepath.id;
    private final static int __ID_webUrlType = WebUrl_.webUrlType.id;
    private final static int __ID_sectionUuid = WebUrl_.sectionUuid.id;
    private final static int __ID_displayOrder = WebUrl_.displayOrder.id;
    private final static int __ID_liked = WebUrl_.liked.id;

    public WebUrlCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WebUrl_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WebUrl entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WebUrl entity) {
        String uuid = entity.uuid;
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out of the record rather than written.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String detail = entity.detail;
        int __id_detail = detail != null ? __ID_detail : 0;
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        String filepath = entity.filepath;
        int __id_filepath = filepath != null ? __ID_filepath : 0;
        String webUrlType = entity.webUrlType;
        int __id_webUrlType = webUrlType != null ? __ID_webUrlType : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        Integer displayOrder = entity.displayOrder;
        // The unboxing below happens only when this id is non-zero, so a null displayOrder never
        // throws; a value such as 3 goes in as 3L in a long slot.
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        // PUT_FLAG_FIRST opens the record; the object's id is passed only to the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_title, title,
                __id_detail, detail,
                __id_url, url);
        // Slots run three strings, one byte array, three longs, three ints, a float and a double,
        // and unused ones carry id 0; liked is always written, as 1L or 0L. An entity.id of 0
        // makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_filepath, filepath,
                __id_webUrlType, webUrlType,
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
        // Writes the id back, so a later put of this object updates its record instead of adding
        // another.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<WebUrl> {
        @Override
        public Cursor<WebUrl> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WebUrlCursor(tx, cursor, boxStore);
        }
    }
}
