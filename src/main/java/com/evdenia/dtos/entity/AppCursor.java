/*
 * Writes App entities into an ObjectBox store through a native cursor. put turns each nullable
 * field into a pair of property id and value, using id 0 when the field is null. It sends the
 * pairs in steps: a first call that opens the write with the tags list, two calls carrying four
 * strings each, and a final call marked complete. That last call also carries the numeric fields
 * and the entity id, and returns the stored id. Factory lets the store build this cursor for App,
 * and App_ supplies the property ids and the id getter.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for App
 */
public final class AppCursor extends Cursor<App> {

    /**
     * Each id comes from the matching Property in App_ and is passed next to its value in put, so
     * these fields must be kept in step with App_ when a property is added.
     */
    private final static App_.AppIdGetter ID_GETTER = App_.__ID_GETTER;
    private final static int __ID_uuid = App_.uuid.id;
    private final static int __ID_title = App_.title.id;
    private final static int __ID_logo = App_.logo.id;
    private final static int __ID_homeLayoutType = App_.homeLayoutType.id;
    private final static int __ID_itemCount = App_.itemCount.id;
    private final static int __ID_themeType = App_.themeType.id;
    private final static int __ID_bgImageUrl = App_.bgImageUrl.id;
    private final static int __ID_tinyUrl = App_.tinyUrl.id;
    private final static int __ID_tags = App_.tags.id;
    private final static int __ID_appFeatures = App_.appFeatures.id;
    private final static int __ID_likeEnabledSectionTypes = App_.likeEnabledSectionTypes.id;
    private final static int __ID_quoteUuids = App_.quoteUuids.id;
    private final static int __ID_imgUuids = App_.imgUuids.id;

    public AppCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, App_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(App entity) {
        // Delegates to App_'s id getter, which returns entity.id unchanged.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(App entity) {
        long ret_id;

        // Each xxxInt stays 0 while its field is null, so the later call receives 0 with a null
        // value for that property. For example, a null title leaves titleInt at 0 instead of the
        // title's property id.
        int tagsInt = 0;
        if (entity.tags != null) {
            tagsInt = __ID_tags;
        }
        int bgImageUrlInt = 0;
        if (entity.bgImageUrl != null) {
            bgImageUrlInt = __ID_bgImageUrl;
        }
        int logoInt = 0;
        if (entity.logo != null) {
            logoInt = __ID_logo;
        }
        int titleInt = 0;
        if (entity.title != null) {
            titleInt = __ID_title;
        }
        int likeEnabledSectionTypesInt = 0;
        if (entity.likeEnabledSectionTypes != null) {
            likeEnabledSectionTypesInt = __ID_likeEnabledSectionTypes;
        }
        int tinyUrlInt = 0;
        if (entity.tinyUrl != null) {
            tinyUrlInt = __ID_tinyUrl;
        }
        int uuidInt = 0;
        if (entity.uuid != null) {
            uuidInt = __ID_uuid;
        }

        int quoteUuidsInt = 0;
        if (entity.quoteUuids != null) {
            quoteUuidsInt = __ID_quoteUuids;
        }
        int appFeaturesInt = 0;
        if (entity.appFeatures != null) {
            appFeaturesInt = __ID_appFeatures;
        }
        int imgUuidsInt = 0;
        if (entity.imgUuids != null) {
            imgUuidsInt = __ID_imgUuids;
        }
        int homeLayoutTypeInt = 0;
        if (entity.homeLayoutType != null) {
            homeLayoutTypeInt = __ID_homeLayoutType;
        }
        int themeTypeInt = 0;
        if (entity.themeType != null) {
            themeTypeInt = __ID_themeType;
        }
        int itemCountInt = 0;
        if (entity.itemCount != null) {
            itemCountInt = __ID_itemCount;
        }
        // Tags first, then the strings in batches, then the remaining properties together with the id
        collectStringList(this.cursor, 0, Cursor.PUT_FLAG_FIRST, tagsInt, entity.tags);
        // uuid, title, logo and bgImageUrl travel together as four string pairs with flag 0, since
        // this is neither the opening nor the completing call, so it must come after the
        // PUT_FLAG_FIRST call above.
        collect400000(this.cursor, 0, 0, uuidInt, entity.uuid, titleInt, entity.title, logoInt, entity.logo, bgImageUrlInt, entity.bgImageUrl);
        collect400000(this.cursor, 0, 0, tinyUrlInt, entity.tinyUrl, appFeaturesInt, entity.appFeatures, likeEnabledSectionTypesInt, entity.likeEnabledSectionTypes, quoteUuidsInt, entity.quoteUuids);
        // The completing call passes entity.id and PUT_FLAG_COMPLETE. The ternaries unbox
        // homeLayoutType, themeType and itemCount only when their id is non-zero, since unboxing a
        // null Long or Integer would throw NullPointerException, so a null field sends 0 with
        // value 0. The remaining zero pairs fill slots this entity has no property for.
        ret_id = collect313311(this.cursor, entity.id, Cursor.PUT_FLAG_COMPLETE,
                imgUuidsInt, entity.imgUuids, 0, null, 0, null, 0, null,
                homeLayoutTypeInt, homeLayoutTypeInt != 0 ? entity.homeLayoutType : 0, themeTypeInt, themeTypeInt != 0 ? entity.themeType : 0,
                itemCountInt, itemCountInt != 0 ? entity.itemCount : 0, 0, 0, 0,0,
                0, 0, 0,  0, 0, 0);

        // Writing the returned id back means a later put of the same object targets the stored
        // record instead of adding another one, since ObjectBox assigns a fresh id when the passed
        // id is 0.
        entity.id = ret_id;
        return ret_id;
    }

    /**
     * Handed out through App_.__CURSOR_FACTORY; builds an AppCursor around each native cursor
     * handle the store opens within a transaction.
     */
    static final class Factory implements CursorFactory<App> {
        @Override
        public Cursor<App> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppCursor(tx, cursor, boxStore);
        }
    }
}
