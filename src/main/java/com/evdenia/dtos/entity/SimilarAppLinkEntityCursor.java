/*
 * Saves a SimilarAppLinkEntity with one native collect call marked both first and complete. It
 * sends pkg, logo and title under their ids from SimilarAppLinkEntity_ and writes the returned id
 * back onto the object.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for SimilarAppLinkEntity: writes each property under its id from SimilarAppLinkEntity_.
 */
public final class SimilarAppLinkEntityCursor extends Cursor<SimilarAppLinkEntity> {

    private final static SimilarAppLinkEntity_.SimilarAppLinkEntityIdGetter ID_GETTER = SimilarAppLinkEntity_.__ID_GETTER;
    private final static int __ID_pkg = SimilarAppLinkEntity_.pkg.id;
    private final static int __ID_logo = SimilarAppLinkEntity_.logo.id;
    private final static int __ID_title = SimilarAppLinkEntity_.title.id;

    public SimilarAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SimilarAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SimilarAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SimilarAppLinkEntity entity) {
        // pkg, logo and title come from AppLink; each null one is sent with id 0, so the store
        // skips it.
        String pkg = entity.pkg;
        int __id_pkg = pkg != null ? __ID_pkg : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        // Only the three string slots are used; every numeric slot carries id 0 and a zero value,
        // so nothing else is written.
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
        // Keeping the assigned id on the object makes a repeat put update that row instead of
        // inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SimilarAppLinkEntity> {
        @Override
        public Cursor<SimilarAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SimilarAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }
}
