/*
 * Describes PromotedAppLinkEntity to ObjectBox: its three inherited string properties plus the id
 * property, with the entity name and number and the factory for PromotedAppLinkEntityCursor. The
 * interface methods each return one of these static fields, and the cursor reads its property ids
 * from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PromotedAppLinkEntity".
 */
public final class PromotedAppLinkEntity_ implements EntityInfo<PromotedAppLinkEntity> {

    /**
     * __INSTANCE must precede the Property fields, which take it as owner. Static initialization
     * runs top to bottom, so a later placement would pass them null.
     */
    public static final PromotedAppLinkEntity_ __INSTANCE = new PromotedAppLinkEntity_();

    /**
     * The inherited fields come first, so pkg has ordinal 0 and id 1, and the id property lands
     * last at ordinal 3, id 4.
     */
    public static final Property<PromotedAppLinkEntity> pkg = new Property<>(__INSTANCE, 0, 1, String.class, "pkg");
    public static final Property<PromotedAppLinkEntity> logo = new Property<>(__INSTANCE, 1, 2, String.class, "logo");
    public static final Property<PromotedAppLinkEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    /**
     * The trailing true and "id" mark this as the id property, which __ID_PROPERTY repeats and the
     * IdGetter below reads.
     */
    public static final Property<PromotedAppLinkEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");

    /**
     * Index order follows the ordinals, with id at index 3, and the raw array needs the unchecked
     * suppression.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PromotedAppLinkEntity>[] __ALL_PROPERTIES = new Property[]{
            pkg,
            logo,
            title,
            id
    };

    public static final Property<PromotedAppLinkEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "PromotedAppLinkEntity";
    public static final int __ENTITY_ID = 25;
    public static final String __ENTITY_NAME = "PromotedAppLinkEntity";
    public static final Class<PromotedAppLinkEntity> __ENTITY_CLASS = PromotedAppLinkEntity.class;
    public static final CursorFactory<PromotedAppLinkEntity> __CURSOR_FACTORY = new PromotedAppLinkEntityCursor.Factory();
    static final PromotedAppLinkEntityIdGetter __ID_GETTER = new PromotedAppLinkEntityIdGetter();

    @Override
    public Property<PromotedAppLinkEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PromotedAppLinkEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PromotedAppLinkEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PromotedAppLinkEntity> getIdGetter() {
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
    public Class<PromotedAppLinkEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class PromotedAppLinkEntityIdGetter implements IdGetter<PromotedAppLinkEntity> {
        @Override
        public long getId(PromotedAppLinkEntity object) {
            return object.id;
        }
    }
}
