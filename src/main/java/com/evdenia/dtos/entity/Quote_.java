/*
 * Describes the stored Quote type to ObjectBox. It holds one Property per field with its ordinal,
 * property id, Java type and name, along with the id property, the names, the entity id, and the
 * factory and id getter the cursor uses. Each EntityInfo getter returns one of these static
 * constants, so all callers share the same objects.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Quote".
 */
public final class Quote_ implements EntityInfo<Quote> {

    /**
     * Must stay above the properties: static fields initialize in source order, and each Property
     * receives this instance, which would still be null if it were declared later.
     */
    public static final Quote_ __INSTANCE = new Quote_();

    /**
     * The second and third arguments are ordinal and property id, so uuid below is ordinal 1 with
     * id 2. The trailing true marks id as the id property.
     */
    public static final Property<Quote> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Quote> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Quote> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");
    public static final Property<Quote> sectionUuid = new Property<>(__INSTANCE, 3, 4, String.class, "sectionUuid");
    public static final Property<Quote> displayOrder = new Property<>(__INSTANCE, 4, 5, Integer.class, "displayOrder");
    public static final Property<Quote> liked = new Property<>(__INSTANCE, 5, 6, boolean.class, "liked");

    /**
     * Its order follows the ordinals 0 through 5.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Quote>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            content,
            sectionUuid,
            displayOrder,
            liked
    };

    public static final Property<Quote> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Quote";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "Quote";
    public static final Class<Quote> __ENTITY_CLASS = Quote.class;
    public static final CursorFactory<Quote> __CURSOR_FACTORY = new QuoteCursor.Factory();
    static final QuoteIdGetter __ID_GETTER = new QuoteIdGetter();

    @Override
    public Property<Quote>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Quote> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Quote> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Quote> getIdGetter() {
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
    public Class<Quote> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class QuoteIdGetter implements IdGetter<Quote> {
        @Override
        public long getId(Quote object) {
            return object.id;
        }
    }
}
