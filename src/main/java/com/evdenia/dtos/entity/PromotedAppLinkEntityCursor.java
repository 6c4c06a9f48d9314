/*
 * Writes a PromotedAppLinkEntity into the ObjectBox store. The inherited pkg, logo and title
 * fields fill the three string slots of a single collect call, which also takes the row id and
 * returns the id assigned. Property ids come from PromotedAppLinkEntity_, whose factory builds
 * this cursor.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for PromotedAppLinkEntity: writes each property under its id from PromotedAppLinkEntity_.
 */
public final class PromotedAppLinkEntityCursor extends Cursor<PromotedAppLinkEntity> {

    private final static PromotedAppLinkEntity_.PromotedAppLinkEntityIdGetter ID_GETTER = PromotedAppLinkEntity_.__ID_GETTER;
    /**
     * pkg is id 1, logo 2 and title 3, and the id property, 4, is not sent as a value.
     */
    private final static int __ID_pkg = PromotedAppLinkEntity_.pkg.id;
    private final static int __ID_logo = PromotedAppLinkEntity_.logo.id;
    private final static int __ID_title = PromotedAppLinkEntity_.title.id;

    public PromotedAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PromotedAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PromotedAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PromotedAppLinkEntity entity) {
        String pkg = entity.pkg;
        // A null string gets id 0, leaving its slot unwritten.
        int __id_pkg = pkg != null ? __ID_pkg : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        // One call holds all three strings, so it carries both PUT_FLAG_FIRST and
        // PUT_FLAG_COMPLETE.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_pkg, pkg,
                __id_logo, logo,
                __id_title, title,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the id back lets the next put update this row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PromotedAppLinkEntity> {
        @Override
        public Cursor<PromotedAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PromotedAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }
}
