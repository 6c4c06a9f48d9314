/*
 * Describes TBMTemplateEntity to ObjectBox through the EntityInfo getters: a shared instance, one
 * Property per field, the key property, the cursor factory and the id getter. Static fields are
 * set in source order, so __INSTANCE must precede the properties, and they must precede
 * __ALL_PROPERTIES.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TBMTemplateEntity".
 */
public final class TBMTemplateEntity_ implements EntityInfo<TBMTemplateEntity> {

    public static final TBMTemplateEntity_ __INSTANCE = new TBMTemplateEntity_();

    /**
     * The arguments are the owning info, the position in __ALL_PROPERTIES, the property id the
     * cursor writes under, the Java type and the name; true marks the key.
     */
    public static final Property<TBMTemplateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Position and property id are one apart for each text field: createdOn has 1 and 2, title 2
     * and 3, body 3 and 4. The cursor writes by id.
     */
    public static final Property<TBMTemplateEntity> createdOn = new Property<>(__INSTANCE, 1, 2, String.class, "createdOn");
    public static final Property<TBMTemplateEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<TBMTemplateEntity> body = new Property<>(__INSTANCE, 3, 4, String.class, "body");

    /**
     * Same order as the positions, 0 for id through 3 for body.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TBMTemplateEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            createdOn,
            title,
            body
    };

    public static final Property<TBMTemplateEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "TBMTemplateEntity";
    public static final int __ENTITY_ID = 21;
    public static final String __ENTITY_NAME = "TBMTemplateEntity";
    public static final Class<TBMTemplateEntity> __ENTITY_CLASS = TBMTemplateEntity.class;
    public static final CursorFactory<TBMTemplateEntity> __CURSOR_FACTORY = new TBMTemplateEntityCursor.Factory();
    static final TBMTemplateEntityIdGetter __ID_GETTER = new TBMTemplateEntityIdGetter();

    @Override
    public Property<TBMTemplateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TBMTemplateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TBMTemplateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TBMTemplateEntity> getIdGetter() {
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
    public Class<TBMTemplateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class TBMTemplateEntityIdGetter implements IdGetter<TBMTemplateEntity> {
        @Override
        public long getId(TBMTemplateEntity object) {
            // Reports 0 for a template that has not been put yet.
            return object.id;
        }
    }
}
