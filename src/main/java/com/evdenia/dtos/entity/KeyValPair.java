package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox through KeyValPairCursor and KeyValPair_.
 */
@Entity
public class KeyValPair {

    /**
     * 0 until first stored. The cursor's put writes the assigned id here.
     */
    public long id;
    public String key;
    public String value;
}
