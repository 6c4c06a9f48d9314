/*
 * Describes the Flashcard entity to ObjectBox: one Property per field, the ID property, names, and
 * the factory and id getter the store uses to build FlashcardCursor and read an object's id. Each
 * EntityInfo method returns a static constant, so every caller shares the same instances.
 * FlashcardCursor copies the property ids from the static fields here when its own class
 * initializes.
 */
package com.evdenia.dtos.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Flashcard".
 */
public final class Flashcard_ implements EntityInfo<Flashcard> {

    /**
     * __INSTANCE must be declared before the Property fields because each Property is built with
     * it as its entity. Java runs static initializers in textual order, so moving it below them
     * would hand them null.
     */
    public static final Flashcard_ __INSTANCE = new Flashcard_();

    /**
     * Each Property takes its ordinal, then its property id, type and name. Ordinals run 0 to 9
     * and ids run 1 to 10, and the cursor writes by id. The true flag and the trailing name mark
     * this as the ID property.
     */
    public static final Property<Flashcard> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Flashcard> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Flashcard> sectionUuid = new Property<>(__INSTANCE, 2, 3, String.class, "sectionUuid");
    public static final Property<Flashcard> question = new Property<>(__INSTANCE, 3, 4, String.class, "question");
    public static final Property<Flashcard> answer = new Property<>(__INSTANCE, 4, 5, String.class, "answer");
    public static final Property<Flashcard> hint = new Property<>(__INSTANCE, 5, 6, String.class, "hint");
    public static final Property<Flashcard> logo = new Property<>(__INSTANCE, 6, 7, String.class, "logo");
    public static final Property<Flashcard> mark = new Property<>(__INSTANCE, 7, 8, Integer.class, "mark");
    public static final Property<Flashcard> negativeMark = new Property<>(__INSTANCE, 8, 9, Integer.class, "negativeMark");
    public static final Property<Flashcard> displayOrder = new Property<>(__INSTANCE, 9, 10, Integer.class, "displayOrder");

    /**
     * The array order follows the ordinals, so __ALL_PROPERTIES[7] is mark, with ordinal 7 and
     * property id 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Flashcard>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            sectionUuid,
            question,
            answer,
            hint,
            logo,
            mark,
            negativeMark,
            displayOrder
    };

    public static final Property<Flashcard> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Flashcard";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "Flashcard";
    public static final Class<Flashcard> __ENTITY_CLASS = Flashcard.class;
    /**
     * This single factory is handed out by getCursorFactory, and each createCursor call builds a
     * new FlashcardCursor for the given transaction and native cursor handle.
     */
    public static final CursorFactory<Flashcard> __CURSOR_FACTORY = new FlashcardCursor.Factory();
    static final FlashcardIdGetter __ID_GETTER = new FlashcardIdGetter();

    @Override
    public Property<Flashcard>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Flashcard> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Flashcard> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Flashcard> getIdGetter() {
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
    public Class<Flashcard> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field directly, which FlashcardCursor.put overwrites with the assigned
     * id.
     */
    static final class FlashcardIdGetter implements IdGetter<Flashcard> {
        @Override
        public long getId(Flashcard object) {
            return object.id;
        }
    }
}
