/*
 * Describes the stored SimilarAppLinkEntity type to ObjectBox. It holds property constants for
 * pkg, logo, title and id, the id property, the names and the entity id, plus the factory and id
 * getter returned through EntityInfo. Here the id property comes last, with ordinal 3 and property
 * id 4.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SimilarAppLinkEntity".
 */
public final class SimilarAppLinkEntity_ implements EntityInfo<SimilarAppLinkEntity> {

    /**
     * Sits above the properties, because static fields initialize in source order and each
     * Property is built with this instance.
     */
    public static final SimilarAppLinkEntity_ __INSTANCE = new SimilarAppLinkEntity_();

    /**
     * The three string properties describe fields that SimilarAppLinkEntity gets from AppLink.
     */
    public static final Property<SimilarAppLinkEntity> pkg = new Property<>(__INSTANCE, 0, 1, String.class, "pkg");
    public static final Property<SimilarAppLinkEntity> logo = new Property<>(__INSTANCE, 1, 2, String.class, "logo");
    public static final Property<SimilarAppLinkEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    /**
     * Ordinal 3 and property id 4; the true flag makes it the id property even though it is
     * declared after the data fields.
     */
    public static final Property<SimilarAppLinkEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");

    /**
     * Array order follows the ordinals, so id comes last.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SimilarAppLinkEntity>[] __ALL_PROPERTIES = new Property[]{
            pkg,
            logo,
            title,
            id
    };

    /**
     * Declared after id so that it captures the initialized property rather than null.
     */
    public static final Property<SimilarAppLinkEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "SimilarAppLinkEntity";
    public static final int __ENTITY_ID = 26;
    public static final String __ENTITY_NAME = "SimilarAppLinkEntity";
    public static final Class<SimilarAppLinkEntity> __ENTITY_CLASS = SimilarAppLinkEntity.class;
    public static final CursorFactory<SimilarAppLinkEntity> __CURSOR_FACTORY = new SimilarAppLinkEntityCursor.Factory();
    static final SimilarAppLinkEntityIdGetter __ID_GETTER = new SimilarAppLinkEntityIdGetter();

    @Override
    public Property<SimilarAppLinkEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SimilarAppLinkEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SimilarAppLinkEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SimilarAppLinkEntity> getIdGetter() {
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
    public Class<SimilarAppLinkEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class SimilarAppLinkEntityIdGetter implements IdGetter<SimilarAppLinkEntity> {
        @Override
        public long getId(SimilarAppLinkEntity object) {
            return object.id;
        }
    }
}
