/*
 * Describes the App entity to ObjectBox. It declares one Property per stored field with its
 * ordinal, id, Java type and name, along with the id property, the entity id and names, and the
 * cursor factory and id getter the store uses to read and write App objects. AppCursor reads its
 * property ids from here and is created through __CURSOR_FACTORY. The interface getters simply
 * return these static constants.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "App".
 */
public final class App_ implements EntityInfo<App> {

    /**
     * Must be declared first because every Property below takes it as its owner. Static
     * initializers run in textual order, so moving this below them would hand them null.
     */
    public static final App_ __INSTANCE = new App_();

    /**
     * Only the id property gets the extra true flag and a db name, and it is also what
     * __ID_PROPERTY points to. Its type is primitive long, while homeLayoutType, itemCount and
     * themeType use boxed types so they can be null.
     */
    public static final Property<App> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<App> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final Property<App> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public static final Property<App> logo = new Property<>(__INSTANCE, 3, 4, String.class, "logo");

    public static final Property<App> homeLayoutType = new Property<>(__INSTANCE, 4, 5, Long.class, "homeLayoutType");

    public static final Property<App> itemCount = new Property<>(__INSTANCE, 5, 6, Integer.class, "itemCount");

    public static final Property<App> themeType = new Property<>(__INSTANCE, 6, 7, Long.class, "themeType");

    public static final Property<App> bgImageUrl = new Property<>(__INSTANCE, 7, 8, String.class, "bgImageUrl");

    public static final Property<App> tinyUrl = new Property<>(__INSTANCE, 8, 9, String.class, "tinyUrl");

    public static final Property<App> tags = new Property<>(__INSTANCE, 9, 10, List.class, "tags");

    public static final Property<App> appFeatures = new Property<>(__INSTANCE, 10, 11, String.class, "appFeatures");

    public static final Property<App> likeEnabledSectionTypes = new Property<>(__INSTANCE, 11, 12, String.class, "likeEnabledSectionTypes");

    public static final Property<App> quoteUuids = new Property<>(__INSTANCE, 12, 13, String.class, "quoteUuids");

    public static final Property<App> imgUuids = new Property<>(__INSTANCE, 13, 14, String.class, "imgUuids");

    /**
     * Array order follows the ordinals 0 to 13 given in each Property. A new property needs an
     * entry here plus a field and a slot in AppCursor.put.
     */
    @SuppressWarnings("unchecked")
    public static final Property<App>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            logo,
            homeLayoutType,
            itemCount,
            themeType,
            bgImageUrl,
            tinyUrl,
            tags,
            appFeatures,
            likeEnabledSectionTypes,
            quoteUuids,
            imgUuids
    };

    public static final Property<App> __ID_PROPERTY = id;

    public static final String __DB_NAME = "App";
    public static final int __ENTITY_ID = 30;
    public static final String __ENTITY_NAME = "App";
    public static final Class<App> __ENTITY_CLASS = App.class;
    public static final CursorFactory<App> __CURSOR_FACTORY = new AppCursor.Factory();
    static final AppIdGetter __ID_GETTER = new AppIdGetter();

    @Override
    public Property<App>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<App> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<App> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<App> getIdGetter() {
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
    public Class<App> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Used through getIdGetter and by AppCursor.getId; reads the public id field with no check, so
     * a null App throws NullPointerException.
     */
    static final class AppIdGetter implements IdGetter<App> {
        @Override
        public long getId(App object) {
            return object.id;
        }
    }
}
