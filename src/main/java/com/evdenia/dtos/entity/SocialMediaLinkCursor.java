/*
 * Writes a SocialMediaLink in two native collect calls. The first carries four strings and opens
 * the put. The second carries url and displayOrder together with the object id, closes the put and
 * returns the assigned id. Property ids come from SocialMediaLink_, and the Factory lets that
 * class supply this cursor.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for SocialMediaLink: writes each property under its id from SocialMediaLink_.
 */
public final class SocialMediaLinkCursor extends Cursor<SocialMediaLink> {

    private final static SocialMediaLink_.SocialMediaLinkIdGetter ID_GETTER = SocialMediaLink_.__ID_GETTER;
    private final static int __ID_uuid = SocialMediaLink_.uuid.id;
    private final static int __ID_appUuid = SocialMediaLink_.appUuid.id;
    private final static int __ID_title = SocialMediaLink_.title.id;
    private final static int __ID_logo = SocialMediaLink_.logo.id;
    private final static int __ID_url = SocialMediaLink_.url.id;
    private final static int __ID_displayOrder = SocialMediaLink_.displayOrder.id;

    public SocialMediaLinkCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SocialMediaLink_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SocialMediaLink entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SocialMediaLink entity) {
        String uuid = entity.uuid;
        // Each null field gets id 0, which tells the store to skip that slot.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String appUuid = entity.appUuid;
        int __id_appUuid = appUuid != null ? __ID_appUuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String url = entity.url;
        int __id_url = url != null ? __ID_url : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        // This call must come first because of PUT_FLAG_FIRST. Its object id is 0, since only the
        // closing call passes entity.id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_appUuid, appUuid,
                __id_title, title,
                __id_logo, logo);
        // Closes the put with the remaining string. displayOrder unboxes only if it is non-null;
        // otherwise its id and value are both 0, so a null never throws.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_url, url,
                0, null,
                0, null,
                0, null,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Storing the returned id lets a second put of this object update its existing row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SocialMediaLink> {
        @Override
        public Cursor<SocialMediaLink> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SocialMediaLinkCursor(tx, cursor, boxStore);
        }
    }
}
