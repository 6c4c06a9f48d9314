/*
 * Describes AllAppLinkEntity to ObjectBox: one Property per field, the ID property, names, and the
 * factory and id getter the store uses to build AllAppLinkEntityCursor and read an object's id.
 * Each EntityInfo method returns a static constant, so every caller shares the same instances.
 * Here id is declared last, with ordinal 3 and property id 4, while pkg, logo and title take ids 1
 * to 3; the cursor reads those ids from the fields below.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AllAppLinkEntity".
 */
public final class AllAppLinkEntity_ implements EntityInfo<AllAppLinkEntity> {

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it as its entity. Java runs static initializers in textual order, so moving it below them
     * would hand them null.
     */
    public static final AllAppLinkEntity_ __INSTANCE = new AllAppLinkEntity_();

    public static final Property<AllAppLinkEntity> pkg = new Property<>(__INSTANCE, 0, 1, String.class, "pkg");
    public static final Property<AllAppLinkEntity> logo = new Property<>(__INSTANCE, 1, 2, String.class, "logo");
    public static final Property<AllAppLinkEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    /**
     * The true flag and the trailing name mark this as the ID property. __ID_PROPERTY and
     * getIdProperty return it, and AllAppLinkEntityIdGetter reads the same field.
     */
    public static final Property<AllAppLinkEntity> id = new Property<>(__INSTANCE, 3, 4, long.class, "id", true, "id");

    /**
     * The array order follows the ordinals, so __ALL_PROPERTIES[3] is id, with ordinal 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AllAppLinkEntity>[] __ALL_PROPERTIES = new Property[]{
            pkg,
            logo,
            title,
            id
    };

    public static final Property<AllAppLinkEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "AllAppLinkEntity";
    public static final int __ENTITY_ID = 24;
    public static final String __ENTITY_NAME = "AllAppLinkEntity";
    public static final Class<AllAppLinkEntity> __ENTITY_CLASS = AllAppLinkEntity.class;
    /**
     * This single factory is handed out by getCursorFactory, and each createCursor call builds a
     * new AllAppLinkEntityCursor.
     */
    public static final CursorFactory<AllAppLinkEntity> __CURSOR_FACTORY = new AllAppLinkEntityCursor.Factory();
    static final AllAppLinkEntityIdGetter __ID_GETTER = new AllAppLinkEntityIdGetter();

    @Override
    public Property<AllAppLinkEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AllAppLinkEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AllAppLinkEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AllAppLinkEntity> getIdGetter() {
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
    public Class<AllAppLinkEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly, which AllAppLinkEntityCursor.put overwrites with the
     * assigned id.
     */
    static final class AllAppLinkEntityIdGetter implements IdGetter<AllAppLinkEntity> {
        @Override
        public long getId(AllAppLinkEntity object) {
            return object.id;
        }
    }
}
