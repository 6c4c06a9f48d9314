/*
 * Describes Story to ObjectBox through the EntityInfo getters: a shared instance, one Property per
 * field, the key property, the cursor factory and the id getter. Static fields are set in source
 * order, so __INSTANCE must come before the properties, and the properties before
 * __ALL_PROPERTIES. StoryCursor takes its property ids and id getter from here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Story".
 */
public final class Story_ implements EntityInfo<Story> {

    public static final Story_ __INSTANCE = new Story_();

    /**
     * The second number is the position in __ALL_PROPERTIES and the third is the property id that
     * StoryCursor writes under; the true flag marks the key.
     */
    public static final Property<Story> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Story> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Story> logo = new Property<>(__INSTANCE, 2, 3, String.class, "logo");
    public static final Property<Story> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<Story> author = new Property<>(__INSTANCE, 4, 5, String.class, "author");
    public static final Property<Story> sectionUuid = new Property<>(__INSTANCE, 5, 6, String.class, "sectionUuid");
    /**
     * Typed Integer so that the cursor can leave a null order unset.
     */
    public static final Property<Story> displayOrder = new Property<>(__INSTANCE, 6, 7, Integer.class, "displayOrder");
    /**
     * A primitive boolean, which StoryCursor stores as a long of 1 or 0.
     */
    public static final Property<Story> liked = new Property<>(__INSTANCE, 7, 8, boolean.class, "liked");
    public static final Property<Story> content = new Property<>(__INSTANCE, 8, 9, String.class, "content");

    /**
     * Listed in the same order as the position numbers above, 0 for id through 8 for content.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Story>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            logo,
            title,
            author,
            sectionUuid,
            displayOrder,
            liked,
            content
    };

    public static final Property<Story> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Story";
    /**
     * Entity id reported by getEntityId; it is unrelated to the property ids.
     */
    public static final int __ENTITY_ID = 19;
    public static final String __ENTITY_NAME = "Story";
    public static final Class<Story> __ENTITY_CLASS = Story.class;
    public static final CursorFactory<Story> __CURSOR_FACTORY = new StoryCursor.Factory();
    static final StoryIdGetter __ID_GETTER = new StoryIdGetter();

    @Override
    public Property<Story>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Story> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Story> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Story> getIdGetter() {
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
    public Class<Story> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class StoryIdGetter implements IdGetter<Story> {
        @Override
        public long getId(Story object) {
            // An unsaved Story reports 0 until StoryCursor.put writes the assigned key back.
            return object.id;
        }
    }
}
