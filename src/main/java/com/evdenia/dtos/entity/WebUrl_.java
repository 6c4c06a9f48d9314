/*
 * Describes WebUrl to the ObjectBox store: its ten properties, which one is the id, its names, the
 * factory that makes WebUrlCursor and the reader of the id field. WebUrlCursor copies its property
 * ids from here, and the store reaches everything through the EntityInfo getters, which only
 * return the static fields. Static fields initialise in the order written, so __INSTANCE comes
 * before the properties that take it as owner.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WebUrl".
 */
public final class WebUrl_ implements EntityInfo<WebUrl> {

    public static final WebUrl_ __INSTANCE = new WebUrl_();

    /**
     * Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java type
     * and the name; true marks the id property, followed by its store name. Positions run 0 to 9
     * and ids 1 to 10, each id one above its position.
     */
    public static final Property<WebUrl> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<WebUrl> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<WebUrl> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<WebUrl> detail = new Property<>(__INSTANCE, 3, 4, String.class, "detail");
    public static final Property<WebUrl> url = new Property<>(__INSTANCE, 4, 5, String.class, "url");
    public static final Property<WebUrl> filepath = new Property<>(__INSTANCE, 5, 6, String.class, "filepath");
    public static final Property<WebUrl> webUrlType = new Property<>(__INSTANCE, 6, 7, String.class, "webUrlType");
    public static final Property<WebUrl> sectionUuid = new Property<>(__INSTANCE, 7, 8, String.class, "sectionUuid");
    /**
     * Typed Integer rather than int, matching the boxed field, so a null order is not stored as 0.
     */
    public static final Property<WebUrl> displayOrder = new Property<>(__INSTANCE, 8, 9, Integer.class, "displayOrder");
    public static final Property<WebUrl> liked = new Property<>(__INSTANCE, 9, 10, boolean.class, "liked");

    /**
     * Listed in the same order as the positions given above, id first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WebUrl>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            detail,
            url,
            filepath,
            webUrlType,
            sectionUuid,
            displayOrder,
            liked
    };

    public static final Property<WebUrl> __ID_PROPERTY = id;

    public static final String __DB_NAME = "WebUrl";
    public static final int __ENTITY_ID = 22;
    public static final String __ENTITY_NAME = "WebUrl";
    public static final Class<WebUrl> __ENTITY_CLASS = WebUrl.class;
    /**
     * The store calls this factory to get a WebUrlCursor bound to a transaction.
     */
    public static final CursorFactory<WebUrl> __CURSOR_FACTORY = new WebUrlCursor.Factory();
    /**
     * Package-private; WebUrlCursor takes its ID_GETTER from here.
     */
    static final WebUrlIdGetter __ID_GETTER = new WebUrlIdGetter();

    @Override
    public Property<WebUrl>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WebUrl> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WebUrl> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WebUrl> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<WebUrl> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class WebUrlIdGetter implements IdGetter<WebUrl> {
        @Override
        public long getId(WebUrl object) {
            // Returns the stored key, 0 for an object not yet put.
            return object.id;
        }
    }
}
