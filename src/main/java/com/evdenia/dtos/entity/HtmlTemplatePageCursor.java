/*
 * Writes a HtmlTemplatePage through ObjectBox in two native calls that must run in this order.
 * collect400000 opens the put with PUT_FLAG_FIRST and carries uuid, title, detail and sectionUuid.
 * collect313311, with PUT_FLAG_COMPLETE, then carries page, displayOrder and liked and returns the
 * record id. Factory lets the store create this cursor for each transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for HtmlTemplatePage: writes each property under its id from HtmlTemplatePage_.
 */
public final class HtmlTemplatePageCursor extends Cursor<HtmlTemplatePage> {

    private final static HtmlTemplatePage_.HtmlTemplatePageIdGetter ID_GETTER = HtmlTemplatePage_.__ID_GETTER;
    /**
     * Ids come from HtmlTemplatePage_. When a field is null, put sends it under id 0 instead, and
     * the native side leaves that property unset.
     */
    private final static int __ID_uuid = HtmlTemplatePage_.uuid.id;
    private final static int __ID_title = HtmlTemplatePage_.title.id;
    private final static int __ID_detail = HtmlTemplatePage_.detail.id;
    private final static int __ID_sectionUuid = HtmlTemplatePage_.sectionUuid.id;
    private final static int __ID_page = HtmlTemplatePage_.page.id;
    private final static int __ID_displayOrder = HtmlTemplatePage_.displayOrder.id;
    /**
     * liked is a primitive boolean, so it has no null case and put always sends it under this id.
     */
    private final static int __ID_liked = HtmlTemplatePage_.liked.id;

    public HtmlTemplatePageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HtmlTemplatePage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HtmlTemplatePage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HtmlTemplatePage entity) {
        String uuid = entity.uuid;
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String detail = entity.detail;
        int __id_detail = detail != null ? __ID_detail : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        String page = entity.page;
        int __id_page = page != null ? __ID_page : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        // The key argument is 0 because only the completing call uses the object's id. This call
        // only starts the put and buffers four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_title, title,
                __id_detail, detail,
                __id_sectionUuid, sectionUuid);
        // page is the only string left for this call. displayOrder is unboxed only when it is
        // non-null, and a null gives 0L under id 0. liked becomes 1L or 0L in a long slot, so a
        // false liked is still written as 0 rather than skipped.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_page, page,
                0, null,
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
        // The assigned id is written back, so a later put of the same object, for example after
        // setLiked, updates its record instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<HtmlTemplatePage> {
        @Override
        public Cursor<HtmlTemplatePage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HtmlTemplatePageCursor(tx, cursor, boxStore);
        }
    }
}
