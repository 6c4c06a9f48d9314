/*
 * Describes HtmlTemplatePage to ObjectBox: one Property per field, the ID property, names, and the
 * factory and id getter the store uses to build HtmlTemplatePageCursor and read an object's id.
 * Each EntityInfo method returns a static constant, so every caller shares the same instances.
 * HtmlTemplatePageCursor copies its property ids from the static fields here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HtmlTemplatePage".
 */
public final class HtmlTemplatePage_ implements EntityInfo<HtmlTemplatePage> {

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it as its entity. Java runs static initializers in textual order, so moving it lower would
     * hand them null.
     */
    public static final HtmlTemplatePage_ __INSTANCE = new HtmlTemplatePage_();

    /**
     * Each Property takes its ordinal, then its property id, type and name. Ordinals run 0 to 7
     * and ids run 1 to 8. The true flag and the trailing name mark id as the ID property.
     */
    public static final Property<HtmlTemplatePage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<HtmlTemplatePage> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<HtmlTemplatePage> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<HtmlTemplatePage> detail = new Property<>(__INSTANCE, 3, 4, String.class, "detail");
    public static final Property<HtmlTemplatePage> sectionUuid = new Property<>(__INSTANCE, 4, 5, String.class, "sectionUuid");
    public static final Property<HtmlTemplatePage> page = new Property<>(__INSTANCE, 5, 6, String.class, "page");
    public static final Property<HtmlTemplatePage> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");
    /**
     * boolean.class matches the primitive field, which the cursor stores as 1 or 0 in a long slot.
     */
    public static final Property<HtmlTemplatePage> liked = new Property<>(__INSTANCE, 7, 8, boolean.class, "liked");

    /**
     * The array order follows the ordinals, so __ALL_PROPERTIES[5] is page, with ordinal 5 and
     * property id 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<HtmlTemplatePage>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            detail,
            sectionUuid,
            page,
            displayOrder,
            liked
    };

    public static final Property<HtmlTemplatePage> __ID_PROPERTY = id;

    public static final String __DB_NAME = "HtmlTemplatePage";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "HtmlTemplatePage";
    public static final Class<HtmlTemplatePage> __ENTITY_CLASS = HtmlTemplatePage.class;
    /**
     * This single factory is handed out by getCursorFactory, and each createCursor call builds a
     * new HtmlTemplatePageCursor.
     */
    public static final CursorFactory<HtmlTemplatePage> __CURSOR_FACTORY = new HtmlTemplatePageCursor.Factory();
    static final HtmlTemplatePageIdGetter __ID_GETTER = new HtmlTemplatePageIdGetter();

    @Override
    public Property<HtmlTemplatePage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HtmlTemplatePage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<HtmlTemplatePage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<HtmlTemplatePage> getIdGetter() {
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
    public Class<HtmlTemplatePage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly, which HtmlTemplatePageCursor.put overwrites with the
     * assigned id.
     */
    static final class HtmlTemplatePageIdGetter implements IdGetter<HtmlTemplatePage> {
        @Override
        public long getId(HtmlTemplatePage object) {
            return object.id;
        }
    }
}
