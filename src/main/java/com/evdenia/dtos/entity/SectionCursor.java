/*
 * Writes a Section through three chained native calls, because it has more strings than the three
 * string slots of the closing call. The tag list goes first, then four strings, then the last
 * three strings with the numbers. That closing call also carries the object id and returns the
 * assigned id. Property ids are cached from Section_, and the Factory lets Section_ hand this
 * cursor to the store.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for Section: writes each property under its id from Section_.
 */
public final class SectionCursor extends Cursor<Section> {

    private final static Section_.SectionIdGetter ID_GETTER = Section_.__ID_GETTER;
    private final static int __ID_uuid = Section_.uuid.id;
    private final static int __ID_title = Section_.title.id;
    private final static int __ID_detail = Section_.detail.id;
    private final static int __ID_logo = Section_.logo.id;
    private final static int __ID_menuUuid = Section_.menuUuid.id;
    private final static int __ID_sectionType = Section_.sectionType.id;
    private final static int __ID_itemCount = Section_.itemCount.id;
    private final static int __ID_themeType = Section_.themeType.id;
    private final static int __ID_bgImageUrl = Section_.bgImageUrl.id;
    private final static int __ID_contentLayout = Section_.contentLayout.id;
    private final static int __ID_displayOrder = Section_.displayOrder.id;
    private final static int __ID_tags = Section_.tags.id;

    public SectionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Section_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Section entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Section entity) {
        String uuid = entity.uuid;
        // Each nullable field maps to id 0 when null, so its slot is skipped instead of written; a
        // null uuid, for example, gives __id_uuid 0.
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        String detail = entity.detail;
        int __id_detail = detail != null ? __ID_detail : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String menuUuid = entity.menuUuid;
        int __id_menuUuid = menuUuid != null ? __ID_menuUuid : 0;
        Long sectionType = entity.sectionType;
        int __id_sectionType = sectionType != null ? __ID_sectionType : 0;
        Long itemCount = entity.itemCount;
        int __id_itemCount = itemCount != null ? __ID_itemCount : 0;
        Long themeType = entity.themeType;
        int __id_themeType = themeType != null ? __ID_themeType : 0;
        String bgImageUrl = entity.bgImageUrl;
        int __id_bgImageUrl = bgImageUrl != null ? __ID_bgImageUrl : 0;
        String contentLayout = entity.contentLayout;
        int __id_contentLayout = contentLayout != null ? __ID_contentLayout : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        List<String> tags = entity.tags;
        int __id_tags = tags != null ? __ID_tags : 0;
        // PUT_FLAG_FIRST opens the put, so this call has to come first. It passes 0 as the object
        // id because only the closing call takes entity.id.
        collectStringList(cursor, 0, PUT_FLAG_FIRST,
                __id_tags, tags);
        // Flag 0 marks a middle call that neither opens nor closes the put.
        collect400000(cursor, 0, 0,
                __id_uuid, uuid,
                __id_title, title,
                __id_detail, detail,
                __id_logo, logo);
        // PUT_FLAG_COMPLETE ends the put and yields the id. The ternaries unbox sectionType,
        // itemCount, themeType and displayOrder only when their id is non-zero, so a null field
        // never throws. displayOrder goes in an int slot here, while the three Longs use the long
        // slots.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_menuUuid, menuUuid,
                __id_bgImageUrl, bgImageUrl,
                __id_contentLayout, contentLayout,
                0, null,
                __id_sectionType, __id_sectionType != 0 ? sectionType : 0L,
                __id_itemCount, __id_itemCount != 0 ? itemCount : 0L,
                __id_themeType, __id_themeType != 0 ? themeType : 0L,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Stored back so that a later put of this same object updates its row rather than adding a
        // new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Section> {
        @Override
        public Cursor<Section> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SectionCursor(tx, cursor, boxStore);
        }
    }
}
