/*
 * Describes MediaFile to ObjectBox: one Property per field, the ID property, names, and the
 * factory and id getter the store uses to build MediaFileCursor and read an object's id. Each
 * EntityInfo method returns a static constant, so every caller shares the same instances.
 * MediaFileCursor copies its property ids from the static fields here.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "MediaFile".
 */
public final class MediaFile_ implements EntityInfo<MediaFile> {

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it as its entity. Java runs static initializers in textual order, so moving it lower would
     * hand them null.
     */
    public static final MediaFile_ __INSTANCE = new MediaFile_();

    /**
     * Each Property takes its ordinal, then its property id, type and name. Ordinals run 0 to 10
     * and ids run 1 to 11. The true flag and the trailing name mark id as the ID property.
     */
    public static final Property<MediaFile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<MediaFile> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<MediaFile> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");
    public static final Property<MediaFile> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
    public static final Property<MediaFile> thumbUrl = new Property<>(__INSTANCE, 4, 5, String.class, "thumbUrl");
    public static final Property<MediaFile> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");
    public static final Property<MediaFile> detail = new Property<>(__INSTANCE, 6, 7, String.class, "detail");
    public static final Property<MediaFile> source = new Property<>(__INSTANCE, 7, 8, String.class, "source");
    public static final Property<MediaFile> displayOrder = new Property<>(__INSTANCE, 8, 9, Integer.class, "displayOrder");
    /**
     * The type is the raw List.class. MediaFileCursor writes this property with collectStringList
     * instead of a string slot.
     */
    public static final Property<MediaFile> slideImages = new Property<>(__INSTANCE, 9, 10, List.class, "slideImages");
    /**
     * boolean.class matches the primitive field, which the cursor stores as 1 or 0 in a long slot.
     */
    public static final Property<MediaFile> liked = new Property<>(__INSTANCE, 10, 11, boolean.class, "liked");

    /**
     * The array order follows the ordinals, so __ALL_PROPERTIES[9] is slideImages, with ordinal 9
     * and property id 10.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MediaFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            sectionUuid,
            url,
            thumbUrl,
            title,
            detail,
            source,
            displayOrder,
            slideImages,
            liked
    };

    public static final Property<MediaFile> __ID_PROPERTY = id;

    public static final String __DB_NAME = "MediaFile";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "MediaFile";
    public static final Class<MediaFile> __ENTITY_CLASS = MediaFile.class;
    /**
     * This single factory is handed out by getCursorFactory, and each createCursor call builds a
     * new MediaFileCursor.
     */
    public static final CursorFactory<MediaFile> __CURSOR_FACTORY = new MediaFileCursor.Factory();
    static final MediaFileIdGetter __ID_GETTER = new MediaFileIdGetter();

    @Override
    public Property<MediaFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MediaFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MediaFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MediaFile> getIdGetter() {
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
    public Class<MediaFile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly, which MediaFileCursor.put overwrites with the assigned
     * id.
     */
    static final class MediaFileIdGetter implements IdGetter<MediaFile> {
        @Override
        public long getId(MediaFile object) {
            return object.id;
        }
    }
}
