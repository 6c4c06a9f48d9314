/*
 * Describes KeyValPair to ObjectBox: its three properties, the ID property, names, and the factory
 * and id getter the store uses to build KeyValPairCursor and read an object's id. Each EntityInfo
 * method returns a static constant, so every caller shares the same instances. KeyValPairCursor
 * copies its property ids from the static fields here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "KeyValPair".
 */
public final class KeyValPair_ implements EntityInfo<KeyValPair> {

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it as its entity. Java runs static initializers in textual order, so moving it lower would
     * hand them null.
     */
    public static final KeyValPair_ __INSTANCE = new KeyValPair_();

    /**
     * Each Property takes its ordinal, then its property id, type and name, so id is ordinal 0 and
     * property id 1. The true flag and the trailing name mark it as the ID property.
     */
    public static final Property<KeyValPair> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<KeyValPair> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");
    public static final Property<KeyValPair> value = new Property<>(__INSTANCE, 2, 3, String.class, "value");

    /**
     * The array order follows the ordinals 0, 1 and 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<KeyValPair>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value
    };

    public static final Property<KeyValPair> __ID_PROPERTY = id;

    public static final String __DB_NAME = "KeyValPair";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "KeyValPair";
    public static final Class<KeyValPair> __ENTITY_CLASS = KeyValPair.class;
    /**
     * This single factory is handed out by getCursorFactory, and each createCursor call builds a
     * new KeyValPairCursor.
     */
    public static final CursorFactory<KeyValPair> __CURSOR_FACTORY = new KeyValPairCursor.Factory();
    static final KeyValPairIdGetter __ID_GETTER = new KeyValPairIdGetter();

    @Override
    public Property<KeyValPair>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<KeyValPair> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<KeyValPair> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<KeyValPair> getIdGetter() {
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
    public Class<KeyValPair> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly, which KeyValPairCursor.put overwrites with the assigned
     * id.
     */
    static final class KeyValPairIdGetter implements IdGetter<KeyValPair> {
        @Override
        public long getId(KeyValPair object) {
            return object.id;
        }
    }
}
