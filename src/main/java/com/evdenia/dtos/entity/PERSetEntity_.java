/*
 * Describes PERSetEntity to ObjectBox: five properties, the id property, the entity name and
 * number, and the factory that builds PERSetEntityCursor, each returned by the matching interface
 * method. resourceSets is not among the properties, so the store never sees it through this
 * description.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PERSetEntity".
 */
public final class PERSetEntity_ implements EntityInfo<PERSetEntity> {

    /**
     * __INSTANCE must initialize before the Property fields below, which take it as owner. Statics
     * run top to bottom, so a later position would give them null.
     */
    public static final PERSetEntity_ __INSTANCE = new PERSetEntity_();

    /**
     * Each Property gives its ordinal, then its property id: uuid is ordinal 1, id 2, up to type
     * at ordinal 4, id 5.
     */
    public static final Property<PERSetEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PERSetEntity> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<PERSetEntity> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    public static final Property<PERSetEntity> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    /**
     * type is a boxed Long, so the cursor checks it for null before writing it into a long slot.
     */
    public static final Property<PERSetEntity> type = new Property<>(__INSTANCE, 4, 5, Long.class, "type");

    /**
     * Index order matches the ordinals, and the raw array needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PERSetEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            url,
            title,
            type
    };

    public static final Property<PERSetEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "PERSetEntity";
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "PERSetEntity";
    public static final Class<PERSetEntity> __ENTITY_CLASS = PERSetEntity.class;
    public static final CursorFactory<PERSetEntity> __CURSOR_FACTORY = new PERSetEntityCursor.Factory();
    static final PERSetEntityIdGetter __ID_GETTER = new PERSetEntityIdGetter();

    @Override
    public Property<PERSetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PERSetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PERSetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PERSetEntity> getIdGetter() {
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
    public Class<PERSetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field straight off the object.
     */
    static final class PERSetEntityIdGetter implements IdGetter<PERSetEntity> {
        @Override
        public long getId(PERSetEntity object) {
            return object.id;
        }
    }
}
