/*
 * Describes the stored SocialMediaLink type to ObjectBox: seven Property constants, each with
 * ordinal, property id, type and name. It also holds the id property, names, entity id, cursor
 * factory and id getter, which the EntityInfo getters return. SocialMediaLinkCursor reads the
 * property ids from here, so changing an id changes the key a field is written under.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SocialMediaLink".
 */
public final class SocialMediaLink_ implements EntityInfo<SocialMediaLink> {

    /**
     * Placed ahead of the properties: static fields initialize in source order, and each Property
     * takes this instance as its owner.
     */
    public static final SocialMediaLink_ __INSTANCE = new SocialMediaLink_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property.
     */
    public static final Property<SocialMediaLink> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SocialMediaLink> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<SocialMediaLink> appUuid = new Property<>(__INSTANCE, 2, 3, String.class, "appUuid");
    public static final Property<SocialMediaLink> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<SocialMediaLink> logo = new Property<>(__INSTANCE, 4, 5, String.class, "logo");
    public static final Property<SocialMediaLink> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
    /**
     * A boxed Integer, so it may be null, in which case the cursor leaves it out of the write.
     */
    public static final Property<SocialMediaLink> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");

    /**
     * Entries follow ordinals 0 through 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SocialMediaLink>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            appUuid,
            title,
            logo,
            url,
            displayOrder
    };

    /**
     * Refers to id, so it must stay below that declaration.
     */
    public static final Property<SocialMediaLink> __ID_PROPERTY = id;

    public static final String __DB_NAME = "SocialMediaLink";
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "SocialMediaLink";
    public static final Class<SocialMediaLink> __ENTITY_CLASS = SocialMediaLink.class;
    public static final CursorFactory<SocialMediaLink> __CURSOR_FACTORY = new SocialMediaLinkCursor.Factory();
    /**
     * Package-private so that SocialMediaLinkCursor can use the same getter for getId.
     */
    static final SocialMediaLinkIdGetter __ID_GETTER = new SocialMediaLinkIdGetter();

    @Override
    public Property<SocialMediaLink>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SocialMediaLink> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SocialMediaLink> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SocialMediaLink> getIdGetter() {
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
    public Class<SocialMediaLink> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class SocialMediaLinkIdGetter implements IdGetter<SocialMediaLink> {
        @Override
        public long getId(SocialMediaLink object) {
            return object.id;
        }
    }
}
