/*
 * Describes the Menu entity to ObjectBox: one Property per stored field with its ordinal and id,
 * the id property, the entity name and number, and the factory that builds MenuCursor. The getters
 * shown each return one of the static fields, so callers share one set of objects. MenuCursor
 * reads its property ids and id getter from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "Menu".
 */
public final class Menu_ implements EntityInfo<Menu> {

    /**
     * __INSTANCE must come before the Property fields. Statics initialize top to bottom and each
     * Property takes it as its owner, so moving it lower would hand them null.
     */
    public static final Menu_ __INSTANCE = new Menu_();

    /**
     * The arguments are owner, ordinal, property id, type and name, and the extra true and "id"
     * mark the id property. Ordinals run 0 to 9 and each id is one higher, so tags is ordinal 9,
     * id 10.
     */
    public static final Property<Menu> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Menu> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Menu> appUuid = new Property<>(__INSTANCE, 2, 3, String.class, "appUuid");
    public static final Property<Menu> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<Menu> detail = new Property<>(__INSTANCE, 4, 5, String.class, "detail");
    public static final Property<Menu> logo = new Property<>(__INSTANCE, 5, 6, String.class, "logo");
    public static final Property<Menu> itemCount = new Property<>(__INSTANCE, 6, 7, Integer.class, "itemCount");
    public static final Property<Menu> bgImageUrl = new Property<>(__INSTANCE, 7, 8, String.class, "bgImageUrl");
    public static final Property<Menu> displayOrder = new Property<>(__INSTANCE, 8, 9, Integer.class, "displayOrder");
    public static final Property<Menu> tags = new Property<>(__INSTANCE, 9, 10, List.class, "tags");

    /**
     * Each entry sits at the index of its ordinal, and the raw new Property[] is why the unchecked
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Menu>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            appUuid,
            title,
            detail,
            logo,
            itemCount,
            bgImageUrl,
            displayOrder,
            tags
    };

    public static final Property<Menu> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Menu";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "Menu";
    public static final Class<Menu> __ENTITY_CLASS = Menu.class;
    public static final CursorFactory<Menu> __CURSOR_FACTORY = new MenuCursor.Factory();
    /**
     * MenuIdGetter reads the public id field directly, and it stays package-visible so MenuCursor
     * can hold the concrete type.
     */
    static final MenuIdGetter __ID_GETTER = new MenuIdGetter();

    @Override
    public Property<Menu>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Menu> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Menu> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Menu> getIdGetter() {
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
    public Class<Menu> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class MenuIdGetter implements IdGetter<Menu> {
        @Override
        public long getId(Menu object) {
            return object.id;
        }
    }
}
