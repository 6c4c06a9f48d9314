/*
 * Describes PERSet to ObjectBox: nine properties, eight of them strings, with their ordinals and
 * ids, plus the id property, the entity name and number, and the factory for PERSetCursor. The
 * getters shown each return one of the static fields. PERSetCursor reads its property ids and id
 * getter from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PERSet".
 */
public final class PERSet_ implements EntityInfo<PERSet> {

    /**
     * __INSTANCE is placed ahead of the Property fields because each takes it as owner and statics
     * initialize in order; below them it would still be null.
     */
    public static final PERSet_ __INSTANCE = new PERSet_();

    /**
     * Ids run one above ordinals: id is ordinal 0, id 1, and img4 is ordinal 8, id 9.
     */
    public static final Property<PERSet> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PERSet> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<PERSet> parentUuid = new Property<>(__INSTANCE, 2, 3, String.class, "parentUuid");
    public static final Property<PERSet> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<PERSet> thumb = new Property<>(__INSTANCE, 4, 5, String.class, "thumb");
    public static final Property<PERSet> img1 = new Property<>(__INSTANCE, 5, 6, String.class, "img1");
    public static final Property<PERSet> img2 = new Property<>(__INSTANCE, 6, 7, String.class, "img2");
    public static final Property<PERSet> img3 = new Property<>(__INSTANCE, 7, 8, String.class, "img3");
    public static final Property<PERSet> img4 = new Property<>(__INSTANCE, 8, 9, String.class, "img4");

    /**
     * Each entry sits at the index of its ordinal, and the raw array is why the unchecked warning
     * is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PERSet>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            parentUuid,
            title,
            thumb,
            img1,
            img2,
            img3,
            img4
    };

    public static final Property<PERSet> __ID_PROPERTY = id;

    public static final String __DB_NAME = "PERSet";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "PERSet";
    public static final Class<PERSet> __ENTITY_CLASS = PERSet.class;
    public static final CursorFactory<PERSet> __CURSOR_FACTORY = new PERSetCursor.Factory();
    static final PERSetIdGetter __ID_GETTER = new PERSetIdGetter();

    @Override
    public Property<PERSet>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PERSet> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PERSet> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PERSet> getIdGetter() {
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
    public Class<PERSet> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field, which stays 0 until a put has written back the assigned id.
     */
    static final class PERSetIdGetter implements IdGetter<PERSet> {
        @Override
        public long getId(PERSet object) {
            return object.id;
        }
    }
}
