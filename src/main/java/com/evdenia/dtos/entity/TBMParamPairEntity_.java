/*
 * Describes TBMParamPairEntity to ObjectBox through the EntityInfo getters: one shared instance, a
 * Property per field, the key property, the cursor factory and the id getter. Static fields run in
 * source order, so __INSTANCE must come before the properties, and they before __ALL_PROPERTIES.
 * TBMParamPairEntityCursor reads its property ids from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TBMParamPairEntity".
 */
public final class TBMParamPairEntity_ implements EntityInfo<TBMParamPairEntity> {

    public static final TBMParamPairEntity_ __INSTANCE = new TBMParamPairEntity_();

    /**
     * The arguments are the owning info, the position in __ALL_PROPERTIES, the property id used by
     * the cursor, the Java type and the name; true marks the key property.
     */
    public static final Property<TBMParamPairEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * paramEntityId is second by position but written under property id 6, while paramName and
     * paramValue use ids 2 and 3, so code must go by the id field and not the position.
     */
    public static final Property<TBMParamPairEntity> paramEntityId = new Property<>(__INSTANCE, 1, 6, long.class, "paramEntityId");
    public static final Property<TBMParamPairEntity> paramName = new Property<>(__INSTANCE, 2, 2, String.class, "paramName");
    public static final Property<TBMParamPairEntity> paramValue = new Property<>(__INSTANCE, 3, 3, String.class, "paramValue");

    @SuppressWarnings("unchecked")
    public static final Property<TBMParamPairEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            paramEntityId,
            paramName,
            paramValue
    };

    public static final Property<TBMParamPairEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "TBMParamPairEntity";
    /**
     * Entity id for getEntityId, separate from the property ids.
     */
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "TBMParamPairEntity";
    public static final Class<TBMParamPairEntity> __ENTITY_CLASS = TBMParamPairEntity.class;
    public static final CursorFactory<TBMParamPairEntity> __CURSOR_FACTORY = new TBMParamPairEntityCursor.Factory();
    static final TBMParamPairEntityIdGetter __ID_GETTER = new TBMParamPairEntityIdGetter();

    @Override
    public Property<TBMParamPairEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TBMParamPairEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TBMParamPairEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TBMParamPairEntity> getIdGetter() {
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
    public Class<TBMParamPairEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class TBMParamPairEntityIdGetter implements IdGetter<TBMParamPairEntity> {
        @Override
        public long getId(TBMParamPairEntity object) {
            // An unsaved entity reports 0 here until put writes the assigned key back.
            return object.id;
        }
    }
}
