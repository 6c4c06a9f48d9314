/*
 * Describes AppConfProperty to the ObjectBox store: its nine properties, which one is the id, its
 * names, the factory that makes AppConfPropertyCursor and the reader of the id field. The store
 * pulls each of these through the EntityInfo getters, which return the static fields unchanged,
 * and the Property fields also serve in queries. Static fields initialise top to bottom, so
 * __INSTANCE comes first and each Property gets a non-null owner.
 */
package com.evdenia.dtos.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AppConfProperty".
 */
public final class AppConfProperty_ implements EntityInfo<AppConfProperty> {

    public static final AppConfProperty_ __INSTANCE = new AppConfProperty_();

    /**
     * Arguments are the owner, the position, the property id, the Java type and the name, then for
     * the id property a true flag and its store name. Positions run 0 to 8 and ids 1 to 9.
     */
    public static final Property<AppConfProperty> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AppConfProperty> primiumAppPkg = new Property<>(__INSTANCE, 1, 2, String.class, "primiumAppPkg");
    public static final Property<AppConfProperty> enableInterstitialAds = new Property<>(__INSTANCE, 2, 3, boolean.class, "enableInterstitialAds");
    /**
     * Property id 4, which AppConfPropertyCursor copies into __ID_popupThresold; its position in
     * __ALL_PROPERTIES is 3.
     */
    public static final Property<AppConfProperty> popupThresold = new Property<>(__INSTANCE, 3, 4, long.class, "popupThresold");
    public static final Property<AppConfProperty> enableBlogLink = new Property<>(__INSTANCE, 4, 5, boolean.class, "enableBlogLink");
    public static final Property<AppConfProperty> enableBuyGiftLink = new Property<>(__INSTANCE, 5, 6, boolean.class, "enableBuyGiftLink");
    public static final Property<AppConfProperty> enablePlayGameLink = new Property<>(__INSTANCE, 6, 7, boolean.class, "enablePlayGameLink");
    public static final Property<AppConfProperty> enableBuyMeCoffeeLink = new Property<>(__INSTANCE, 7, 8, boolean.class, "enableBuyMeCoffeeLink");
    public static final Property<AppConfProperty> basePathCheckFrequency = new Property<>(__INSTANCE, 8, 9, long.class, "basePathCheckFrequency");

    /**
     * Kept in the same order as the positions above, id first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AppConfProperty>[] __ALL_PROPERTIES = new Property[]{
            id,
            primiumAppPkg,
            enableInterstitialAds,
            popupThresold,
            enableBlogLink,
            enableBuyGiftLink,
            enablePlayGameLink,
            enableBuyMeCoffeeLink,
            basePathCheckFrequency
    };

    public static final Property<AppConfProperty> __ID_PROPERTY = id;

    public static final String __DB_NAME = "AppConfProperty";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "AppConfProperty";
    public static final Class<AppConfProperty> __ENTITY_CLASS = AppConfProperty.class;
    /**
     * The store calls this factory to get an AppConfPropertyCursor bound to a transaction.
     */
    public static final CursorFactory<AppConfProperty> __CURSOR_FACTORY = new AppConfPropertyCursor.Factory();
    /**
     * Package-private; AppConfPropertyCursor reads it as its ID_GETTER.
     */
    static final AppConfPropertyIdGetter __ID_GETTER = new AppConfPropertyIdGetter();

    @Override
    public Property<AppConfProperty>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppConfProperty> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AppConfProperty> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AppConfProperty> getIdGetter() {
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
    public Class<AppConfProperty> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class AppConfPropertyIdGetter implements IdGetter<AppConfProperty> {
        @Override
        public long getId(AppConfProperty object) {
            // Reads the field directly; an object not yet put gives 0.
            return object.id;
        }
    }
}
