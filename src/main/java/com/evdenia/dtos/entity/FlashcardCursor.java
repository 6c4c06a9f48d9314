/*
 * Writes a Flashcard through ObjectBox in two native calls that must run in this order.
 * collect400000 opens the put with PUT_FLAG_FIRST and carries uuid, sectionUuid, question and
 * answer. collect313311, with PUT_FLAG_COMPLETE, then carries hint, logo and the three Integer
 * fields and returns the record id. Nine values are more than one call's slots hold, so they are
 * split across the two. Factory lets the store create this cursor for each transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Flashcard: writes each property under its id from Flashcard_.
 */
public final class FlashcardCursor extends Cursor<Flashcard> {

    private final static Flashcard_.FlashcardIdGetter ID_GETTER = Flashcard_.__ID_GETTER;
    /**
     * Ids come from Flashcard_. When a field is null, put sends it under id 0 instead, so that
     * slot is skipped and the property is left unset.
     */
    private final static int __ID_uuid = Flashcard_.uuid.id;
    private final static int __ID_sectionUuid = Flashcard_.sectionUuid.id;
    private final static int __ID_question = Flashcard_.question.id;
    private final static int __ID_answer = Flashcard_.answer.id;
    private final static int __ID_hint = Flashcard_.hint.id;
    private final static int __ID_logo = Flashcard_.logo.id;
    private final static int __ID_mark = Flashcard_.mark.id;
    private final static int __ID_negativeMark = Flashcard_.negativeMark.id;
    private final static int __ID_displayOrder = Flashcard_.displayOrder.id;

    public FlashcardCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Flashcard_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Flashcard entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Flashcard entity) {
        String uuid = entity.uuid;
        int __id_uuid = uuid != null ? __ID_uuid : 0;
        String sectionUuid = entity.sectionUuid;
        int __id_sectionUuid = sectionUuid != null ? __ID_sectionUuid : 0;
        String question = entity.question;
        int __id_question = question != null ? __ID_question : 0;
        String answer = entity.answer;
        int __id_answer = answer != null ? __ID_answer : 0;
        String hint = entity.hint;
        int __id_hint = hint != null ? __ID_hint : 0;
        String logo = entity.logo;
        int __id_logo = logo != null ? __ID_logo : 0;
        Integer mark = entity.mark;
        int __id_mark = mark != null ? __ID_mark : 0;
        Integer negativeMark = entity.negativeMark;
        int __id_negativeMark = negativeMark != null ? __ID_negativeMark : 0;
        Integer displayOrder = entity.displayOrder;
        int __id_displayOrder = displayOrder != null ? __ID_displayOrder : 0;
        // The key argument is 0 because only the completing call uses the object's id. This call
        // only opens the put and buffers four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uuid, uuid,
                __id_sectionUuid, sectionUuid,
                __id_question, question,
                __id_answer, answer);
        // The third string slot and the byte array slot are empty; mark, negativeMark and
        // displayOrder go in the long slots. Each Integer is unboxed only when its id is non-zero.
        // A null mark gives __id_mark 0 and value 0L, so no NullPointerException is thrown and the
        // slot is ignored; a mark of 5 is sent as 5L under its property id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_hint, hint,
                __id_logo, logo,
                0, null,
                0, null,
                __id_mark, __id_mark != 0 ? mark : 0L,
                __id_negativeMark, __id_negativeMark != 0 ? negativeMark : 0L,
                __id_displayOrder, __id_displayOrder != 0 ? displayOrder : 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The assigned id is written back onto the object, so the next put of the same object
        // updates its record instead of inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Flashcard> {
        @Override
        public Cursor<Flashcard> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FlashcardCursor(tx, cursor, boxStore);
        }
    }
}
