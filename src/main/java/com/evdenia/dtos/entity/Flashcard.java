/*
 * A plain stored record with no Gson names. FlashcardCursor writes it and Flashcard_ describes it;
 * null fields, including the boxed Integers, are skipped on write.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through FlashcardCursor and Flashcard_.
 */
@Entity
public class Flashcard {

    public long id;
    public String uuid;
    public String sectionUuid;
    public String question;
    public String answer;
    public String hint;
    public String logo;
    public Integer mark;
    public Integer negativeMark;
    public Integer displayOrder;
}
