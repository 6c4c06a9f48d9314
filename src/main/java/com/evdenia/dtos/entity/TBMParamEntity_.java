/*
 * Describes TBMParamEntity to ObjectBox through the EntityInfo getters. It is built from one
 * shared instance, a Property per field, the key property, the cursor factory and the id getter.
 * Static fields initialise in source order, so __INSTANCE must come before the properties, and
 * they before __ALL_PROPERTIES.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TBMParamEntity".
 */
public final class TBMParamEntity_ implements EntityInfo<TBMParamEntity> {

    public static final TBMParamEntity_ __INSTANCE = new TBMParamEntity_();

    public static final Property<TBMParamEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Position and property id differ here: keysStr sits at position 1 but is written under id 3,
     * keyValueMapStr at 2 under id 5, and createdOn at 3 under id 2. Code that writes values must
     * go by the id field, as TBMParamEntityCursor does.
     */
    public static final Property<TBMParamEntity> keysStr = new Property<>(__INSTANCE, 1, 3, String.class, "keysStr");
    public static final Property<TBMParamEntity> keyValueMapStr = new Property<>(__INSTANCE, 2, 5, String.class, "keyValueMapStr");
    public static final Property<TBMParamEntity> createdOn = new Property<>(__INSTANCE, 3, 2, String.class, "createdOn");

    @SuppressWarnings("unchecked")
    public static final Property<TBMParamEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            keysStr,
            keyValueMapStr,
            createdOn
    };

    public static final Property<TBMParamEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "TBMParamEntity";
    /**
     * Entity id returned by getEntityId; it is unrelated to the property ids above.
     */
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "TBMParamEntity";
    public static final Class<TBMParamEntity> __ENTITY_CLASS = TBMParamEntity.class;
    public static final CursorFactory<TBMParamEntity> __CURSOR_FACTORY = new TBMParamEntityCursor.Factory();
    static final TBMParamEntityIdGetter __ID_GETTER = new TBMParamEntityIdGetter();

    @Override
    public Property<TBMParamEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TBMParamEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TBMParamEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TBMParamEntity> getIdGetter() {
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
    public Class<TBMParamEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class TBMParamEntityIdGetter implements IdGetter<TBMParamEntity> {
        @Override
        public long getId(TBMParamEntity object) {
            // Returns 0 for an entity that has not been put yet.
            return object.id;
        }
    }
}
