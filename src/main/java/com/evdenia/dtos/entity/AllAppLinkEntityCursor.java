/*
 * Turns an AllAppLinkEntity into one native ObjectBox write: put reads pkg, logo and title, pairs
 * each with its property id from AllAppLinkEntity_, and hands them all to a single collect313311
 * call. Factory lets the store build this cursor for a transaction and a native cursor handle. The
 * three values fit the call's three string slots, so put needs no second call.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for AllAppLinkEntity: writes each property under its id from AllAppLinkEntity_.
 */
public final class AllAppLinkEntityCursor extends Cursor<AllAppLinkEntity> {

    private final static AllAppLinkEntity_.AllAppLinkEntityIdGetter ID_GETTER = AllAppLinkEntity_.__ID_GETTER;
    /**
     * Property ids are read once from AllAppLinkEntity_. When a field is null, put sends it under
     * id 0 instead, and the native side skips that slot, so the property is left unset.
     */
    private final static int __ID_pkg = AllAppLinkEntity_.pkg.id;
    private final static int __ID_logo = AllAppLinkEntity_.logo.id;
    private final static int __ID_title = AllAppLinkEntity_.title.id;

    public AllAppLinkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AllAppLinkEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AllAppLinkEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AllAppLinkEntity entity) {
        String pkg = entity.pkg;
        int __id_pkg = pkg != null ? __ID_pkg : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        String title = entity.title;
        int __id_title = title != null ? __ID_title : 0;
        // PUT_FLAG_FIRST and PUT_FLAG_COMPLETE are both set because this one call carries every
        // field. The byte array, long, int, float and double slots are unused and go with id 0.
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
        // The assigned id is written back onto the object, so a later put of the same object
        // updates its record instead of adding a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<AllAppLinkEntity> {
        @Override
        public Cursor<AllAppLinkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AllAppLinkEntityCursor(tx, cursor, boxStore);
        }
    }
}
