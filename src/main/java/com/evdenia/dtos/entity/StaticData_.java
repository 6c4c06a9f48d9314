/*
 * Describes StaticData to ObjectBox through the EntityInfo getters: one shared instance, a
 * Property per field, the key property, the cursor factory and the id getter. Static fields are
 * initialised top to bottom. __INSTANCE must therefore stay first, and every Property must come
 * before __ALL_PROPERTIES, or they would capture null. StaticDataCursor reads its property ids and
 * id getter from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StaticData".
 */
public final class StaticData_ implements EntityInfo<StaticData> {

    public static final StaticData_ __INSTANCE = new StaticData_();

    /**
     * The arguments are the owning info, the position in __ALL_PROPERTIES, the property id the
     * cursor writes under, the Java type and the name; the true flag marks objectId as the key
     * property.
     */
    public static final Property<StaticData> objectId = new Property<>(__INSTANCE, 0, 1, long.class, "objectId", true, "objectId");
    /**
     * This is the property for the text field named id, which is not the store key; lookups by key
     * use objectId.
     */
    public static final Property<StaticData> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<StaticData> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");
    public static final Property<StaticData> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<StaticData> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    public static final Property<StaticData> propertyMap = new Property<>(__INSTANCE, 5, 6, String.class, "propertyMap");

    @SuppressWarnings("unchecked")
    public static final Property<StaticData>[] __ALL_PROPERTIES = new Property[]{
            objectId,
            id,
            sectionUuid,
            title,
            description,
            propertyMap
    };

    public static final Property<StaticData> __ID_PROPERTY = objectId;

    public static final String __DB_NAME = "StaticData";
    /**
     * Entity id reported by getEntityId; it is separate from the property ids above.
     */
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "StaticData";
    public static final Class<StaticData> __ENTITY_CLASS = StaticData.class;
    public static final CursorFactory<StaticData> __CURSOR_FACTORY = new StaticDataCursor.Factory();
    static final StaticDataIdGetter __ID_GETTER = new StaticDataIdGetter();

    @Override
    public Property<StaticData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StaticData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StaticData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StaticData> getIdGetter() {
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
    public Class<StaticData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class StaticDataIdGetter implements IdGetter<StaticData> {
        @Override
        public long getId(StaticData object) {
            // Reads the key straight from the field, so an unsaved StaticData reports 0 until a
            // put writes the assigned key back.
            return object.objectId;
        }
    }
}
