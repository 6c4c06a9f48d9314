/*
 * Saves AppConfProperty objects into the ObjectBox store and reads their ids. put spreads the
 * fields over two native collect calls: the first opens the record with four long values, the
 * second adds the string and the remaining flags, closes it and returns the id. Property ids come
 * from AppConfProperty_ and are copied into static ints when the class loads.
 */
package com.evdenia.dtos.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for AppConfProperty: writes each property under its id from AppConfProperty_.
 */
public final class AppConfPropertyCursor extends Cursor<AppConfProperty> {

    private final static AppConfProperty_.AppConfPropertyIdGetter ID_GETTER = AppConfProperty_.__ID_GETTER;
    private final static int __ID_primiumAppPkg = AppConfProperty_.primiumAppPkg.id;
    private final static int __ID_enableInterstitialAds = AppConfProperty_.enableInterstitialAds.id;
    private final static int __ID_popupThresold = AppConfProperty_.popupThresold.id;
    private final static int __ID_enableBlogLink = AppConfProperty_.enableBlogLink.id;
    private final static int __ID_enableBuyGiftLink = AppConfProperty_.enableBuyGiftLink.id;
    private final static int __ID_enablePlayGameLink = AppConfProperty_.enablePlayGameLink.id;
    private final static int __ID_enableBuyMeCoffeeLink = AppConfProperty_.enableBuyMeCoffeeLink.id;
    private final static int __ID_basePathCheckFrequency = AppConfProperty_.basePathCheckFrequency.id;

    public AppConfPropertyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppConfProperty_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AppConfProperty entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AppConfProperty entity) {
        String primiumAppPkg = entity.primiumAppPkg;
        // Id 0 marks the slot empty, so a null package name is left out of the record.
        int __id_primiumAppPkg = primiumAppPkg != null ? __ID_primiumAppPkg : 0;
        // Four long slots: both long settings as they are and two booleans as 1L or 0L, so
        // enableBlogLink true becomes 1L.
        collect004000(cursor, 0, PUT_FLAG_FIRST,
                __ID_popupThresold, entity.popupThresold,
                __ID_basePathCheckFrequency, entity.basePathCheckFrequency,
                __ID_enableInterstitialAds, entity.enableInterstitialAds ? 1L : 0L,
                __ID_enableBlogLink, entity.enableBlogLink ? 1L : 0L);
        // Slots are three strings, one byte array, three longs, three ints, a float and a double;
        // only the package name and the last three booleans are used, the rest pass id 0. An
        // entity.id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_primiumAppPkg, primiumAppPkg,
                0, null,
                0, null,
                0, null,
                __ID_enableBuyGiftLink, entity.enableBuyGiftLink ? 1L : 0L,
                __ID_enablePlayGameLink, entity.enablePlayGameLink ? 1L : 0L,
                __ID_enableBuyMeCoffeeLink, entity.enableBuyMeCoffeeLink ? 1L : 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writes the id back, so the next put of this object replaces its record.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<AppConfProperty> {
        @Override
        public Cursor<AppConfProperty> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppConfPropertyCursor(tx, cursor, boxStore);
        }
    }
}
