/*
 * Describes the UpdateLogEntity type to the ObjectBox store: its four properties, which one is the
 * id, the store and entity names, the cursor factory and the reader of the id field. The store
 * reaches all of it through the EntityInfo getters, each of which returns one of the static fields
 * unchanged, and the Property fields also serve as query handles. Static fields initialise top to
 * bottom, so __INSTANCE exists before the properties that point at it.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UpdateLogEntity".
 */
public final class UpdateLogEntity_ implements EntityInfo<UpdateLogEntity> {

    /**
     * Declared first because every Property below takes it as owner; moved beneath them, they
     * would be handed null.
     */
    public static final UpdateLogEntity_ __INSTANCE = new UpdateLogEntity_();

    /**
     * Arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java type
     * and the name; the id property adds true and its store name. Positions here run 0 to 3 and
     * ids 1 to 4.
     */
    public static final Property<UpdateLogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<UpdateLogEntity> updateKey = new Property<>(__INSTANCE, 1, 2, String.class, "updateKey");
    public static final Property<UpdateLogEntity> updateTime = new Property<>(__INSTANCE, 2, 3, long.class, "updateTime");
    public static final Property<UpdateLogEntity> updateFlag = new Property<>(__INSTANCE, 3, 4, boolean.class, "updateFlag");

    /**
     * Listed in the same order as the positions given to each Property above, id first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UpdateLogEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            updateKey,
            updateTime,
            updateFlag
    };

    public static final Property<UpdateLogEntity> __ID_PROPERTY = id;

    public static final String __DB_NAME = "UpdateLogEntity";
    public static final int __ENTITY_ID = 29;
    public static final String __ENTITY_NAME = "UpdateLogEntity";
    public static final Class<UpdateLogEntity> __ENTITY_CLASS = UpdateLogEntity.class;
    public static final CursorFactory<UpdateLogEntity> __CURSOR_FACTORY = new UpdateLogEntityCursor.Factory();
    /**
     * Package-private, so only code in this package reaches it.
     */
    static final UpdateLogEntityIdGetter __ID_GETTER = new UpdateLogEntityIdGetter();

    @Override
    public Property<UpdateLogEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UpdateLogEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UpdateLogEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UpdateLogEntity> getIdGetter() {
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
    public Class<UpdateLogEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class UpdateLogEntityIdGetter implements IdGetter<UpdateLogEntity> {
        @Override
        public long getId(UpdateLogEntity object) {
            // Reads the field directly; an object not yet put gives 0.
            return object.id;
        }
    }
}
