/*
 * Describes PERFilesEntity to ObjectBox: one Property for each of its six stored fields, the id
 * property, the entity name and number, and the factory that builds PERFilesEntityCursor. Each
 * interface method returns one of the static fields. The cursor reads its property ids and id
 * getter from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "PERFilesEntity".
 */
public final class PERFilesEntity_ implements EntityInfo<PERFilesEntity> {

    /**
     * __INSTANCE is kept above the Property fields because statics initialize in order and each
     * Property takes it as owner; placed below, they would get null.
     */
    public static final PERFilesEntity_ __INSTANCE = new PERFilesEntity_();

    /**
     * Each property id is its ordinal plus one, so files (ordinal 5) is id 6. The trailing true
     * and "id" mark the id property.
     */
    public static final Property<PERFilesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PERFilesEntity> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<PERFilesEntity> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    public static final Property<PERFilesEntity> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<PERFilesEntity> type = new Property<>(__INSTANCE, 4, 5, String.class, "type");
    /**
     * files is typed as the raw List, and the cursor writes it as a list of strings.
     */
    public static final Property<PERFilesEntity> files = new Property<>(__INSTANCE, 5, 6, List.class, "files");

    /**
     * The order here matches the ordinals 0 to 5, and the raw array creation needs the suppressed
     * unchecked warning.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PERFilesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            url,
            title,
            type,
            files
    };

    public static final Property<PERFilesEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "PERFilesEntity";
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "PERFilesEntity";
    public static final Class<PERFilesEntity> __ENTITY_CLASS = PERFilesEntity.class;
    public static final CursorFactory<PERFilesEntity> __CURSOR_FACTORY = new PERFilesEntityCursor.Factory();
    static final PERFilesEntityIdGetter __ID_GETTER = new PERFilesEntityIdGetter();

    @Override
    public Property<PERFilesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PERFilesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PERFilesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PERFilesEntity> getIdGetter() {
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
    public Class<PERFilesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field, which is 0 until the cursor's put writes back the assigned id.
     */
    static final class PERFilesEntityIdGetter implements IdGetter<PERFilesEntity> {
        @Override
        public long getId(PERFilesEntity object) {
            return object.id;
        }
    }
}
