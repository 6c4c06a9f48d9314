/*
 * Describes the stored Section type to ObjectBox: thirteen Property constants with their ordinals,
 * ids, Java types and names. It also holds the id property, names, entity id, cursor factory and
 * id getter, which the EntityInfo getters return. SectionCursor copies each property's id into its
 * own constants, so the ids here are the keys each field is written under.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "Section".
 */
public final class Section_ implements EntityInfo<Section> {

    /**
     * Has to precede the properties: Java runs static initializers in source order, and a later
     * declaration would hand each Property a null instance.
     */
    public static final Section_ __INSTANCE = new Section_();

    /**
     * The true and the repeated name mark id as the id property; its ordinal is 0 and its property
     * id is 1.
     */
    public static final Property<Section> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Section> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Section> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<Section> detail = new Property<>(__INSTANCE, 3, 4, String.class, "detail");
    public static final Property<Section> logo = new Property<>(__INSTANCE, 4, 5, String.class, "logo");
    public static final Property<Section> menuUuid = new Property<>(__INSTANCE, 5, 6, String.class, "menuUuid");
    public static final Property<Section> sectionType = new Property<>(__INSTANCE, 6, 7, Long.class, "sectionType");
    public static final Property<Section> itemCount = new Property<>(__INSTANCE, 7, 8, Long.class, "itemCount");
    public static final Property<Section> themeType = new Property<>(__INSTANCE, 8, 9, Long.class, "themeType");
    public static final Property<Section> bgImageUrl = new Property<>(__INSTANCE, 9, 10, String.class, "bgImageUrl");
    public static final Property<Section> contentLayout = new Property<>(__INSTANCE, 10, 11, String.class, "contentLayout");
    /**
     * displayOrder is boxed, so it may be null; SectionCursor then sends id 0 for it, as it does
     * for every nullable field here.
     */
    public static final Property<Section> displayOrder = new Property<>(__INSTANCE, 11, 12, Integer.class, "displayOrder");
    /**
     * Declared with the raw List class; SectionCursor writes it as a list of strings.
     */
    public static final Property<Section> tags = new Property<>(__INSTANCE, 12, 13, List.class, "tags");

    /**
     * Order matches ordinals 0 through 12.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Section>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            title,
            detail,
            logo,
            menuUuid,
            sectionType,
            itemCount,
            themeType,
            bgImageUrl,
            contentLayout,
            displayOrder,
            tags
    };

    public static final Property<Section> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Section";
    public static final int __ENTITY_ID = 16;
    public static final String __ENTITY_NAME = "Section";
    public static final Class<Section> __ENTITY_CLASS = Section.class;
    public static final CursorFactory<Section> __CURSOR_FACTORY = new SectionCursor.Factory();
    /**
     * Shared with SectionCursor, whose getId delegates to it to read the id field.
     */
    static final SectionIdGetter __ID_GETTER = new SectionIdGetter();

    @Override
    public Property<Section>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Section> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Section> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Section> getIdGetter() {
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
    public Class<Section> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class SectionIdGetter implements IdGetter<Section> {
        @Override
        public long getId(Section object) {
            return object.id;
        }
    }
}
