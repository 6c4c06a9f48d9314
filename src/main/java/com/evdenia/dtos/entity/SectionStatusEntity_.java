/*
 * Describes the stored SectionStatusEntity type to ObjectBox: four Property constants, the id
 * property, the database and entity names, the entity id, and the cursor factory and id getter.
 * Its getters return these static constants, and SectionStatusEntityCursor caches the property ids
 * from them when it loads.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SectionStatusEntity".
 */
public final class SectionStatusEntity_ implements EntityInfo<SectionStatusEntity> {

    /**
     * Declared before the properties, because static fields initialize top to bottom and each
     * Property is built with this instance.
     */
    public static final SectionStatusEntity_ __INSTANCE = new SectionStatusEntity_();

    public static final Property<SectionStatusEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SectionStatusEntity> sectionUuid = new Property<>(__INSTANCE, 1, 2, String.class, "sectionUuid");
    /**
     * lastUpdatedOn and isUpdateAvailable use boxed types, so they can be null; the cursor then
     * leaves them out of the write.
     */
    public static final Property<SectionStatusEntity> lastUpdatedOn = new Property<>(__INSTANCE, 2, 3, Long.class, "lastUpdatedOn");
    public static final Property<SectionStatusEntity> isUpdateAvailable = new Property<>(__INSTANCE, 3, 4, Boolean.class, "isUpdateAvailable");

    /**
     * Listed in ordinal order 0 to 3, with the id property first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SectionStatusEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            sectionUuid,
            lastUpdatedOn,
            isUpdateAvailable
    };

    /**
     * Must follow the id property's declaration, or it would capture null during static
     * initialization.
     */
    public static final Property<SectionStatusEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "SectionStatusEntity";
    public static final int __ENTITY_ID = 27;
    public static final String __ENTITY_NAME = "SectionStatusEntity";
    public static final Class<SectionStatusEntity> __ENTITY_CLASS = SectionStatusEntity.class;
    public static final CursorFactory<SectionStatusEntity> __CURSOR_FACTORY = new SectionStatusEntityCursor.Factory();
    /**
     * Package-private so that the cursor in this package can take the same getter.
     */
    static final SectionStatusEntityIdGetter __ID_GETTER = new SectionStatusEntityIdGetter();

    @Override
    public Property<SectionStatusEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SectionStatusEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SectionStatusEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SectionStatusEntity> getIdGetter() {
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
    public Class<SectionStatusEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class SectionStatusEntityIdGetter implements IdGetter<SectionStatusEntity> {
        @Override
        public long getId(SectionStatusEntity object) {
            return object.id;
        }
    }
}
