/*
 * Writes a Menu into the ObjectBox store. put reads each field and pairs every non-null value with
 * its property id from Menu_. It hands them to the native cursor in three collect calls, and the
 * last call returns the row id, which put stores back on the entity. Instances come from the
 * nested Factory, which Menu_ exposes as its cursor factory.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for Menu: writes each property under its id from Menu_.
 */
public final class MenuCursor extends Cursor<Menu> {

    /**
     * Property ids are read once from Menu_ when this class loads, for example __ID_title is 4 and
     * __ID_tags is 10, so a renumbering in Menu_ carries over here.
     */
    private final static Menu_.MenuIdGetter ID_GETTER = Menu_.__ID_GETTER;
    private final static int __ID_uuid = Menu_.uuid.id;
    private final static int __ID_appUuid = Menu_.appUuid.id;
    private final static int __ID_title = Menu_.title.id;
    private final static int __ID_detail = Menu_.detail.id;
    private final static int __ID_logo = Menu_.logo.id;
    private final static int __ID_itemCount = Menu_.itemCount.id;
    private final static int __ID_bgImageUrl = Menu_.bgImageUrl.id;
    private final static int __ID_displayOrder = Menu_.displayOrder.id;
    private final static int __ID_tags = Menu_.tags.id;

    public MenuCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Menu_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Menu entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Menu entity) {
        String uuid = entity.uuid;
        // A null value is sent with id 0 instead of its property id, which leaves that slot
        // unwritten, so null fields are stored as absent.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String appUuid = entity.appUuid;
        int __id_appUuid = appUuid != null ? __ID_appUuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String detail = entity.detail;
        int __id_detail = detail != null ? __ID_detail : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        Integer itemCount = entity.itemCount;
        int __id_itemCount = itemCount != null ? __ID_itemCount : 0;
        String bgImageUrl = entity.bgImageUrl;
        int __id_bgImageUrl = bgImageUrl != null ? __ID_bgImageUrl : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        List<String> tags = entity.tags;
        int __id_tags = tags != null ? __ID_tags : 0;
        // The first call of a put carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE.
        // The tag list goes first, and the four-string call in between takes flag 0.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_tags, tags);
        collect400000(cursor, 0, 0,
                __id_uuid, uuid,
                __id_appUuid, appUuid,
                __id_title, title,
                __id_detail, detail);
        // Only the completing call passes entity.id, and an id of 0 asks the store for a new one.
        // The Integer fields ride in long slots, and the guard means a null Integer is never
        // unboxed: with itemCount null, its id is 0 and 0L is sent instead.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_logo, logo,
                __id_bgImageUrl, bgImageUrl,
                0, null,
                0, null,
                __id_itemCount, __id_itemCount != 0 ? itemCount : 0L,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the id back lets a later put of the same object update its row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Menu> {
        @Override
        public Cursor<Menu> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MenuCursor(tx, cursor, boxStore);
        }
    }
}
