/*
 * Writes a KeyValPair with one native collect313311 call that carries key and value in two of its
 * string slots. The call sets both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE and returns the record id.
 * Factory lets the store create this cursor for each transaction.
 */
package com.evdenia.dtos.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for KeyValPair: writes each property under its id from KeyValPair_.
 */
public final class KeyValPairCursor extends Cursor<KeyValPair> {

    private final static KeyValPair_.KeyValPairIdGetter ID_GETTER = KeyValPair_.__ID_GETTER;
    /**
     * Ids come from KeyValPair_, key being 2 and value 3. When a field is null, put sends it under
     * id 0 instead, so that property is skipped.
     */
    private final static int __ID_key = KeyValPair_.key.id;
    private final static int __ID_value = KeyValPair_.value.id;

    public KeyValPairCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KeyValPair_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(KeyValPair entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(KeyValPair entity) {
        String key = entity.key;
        int __id_key = key != null ? __ID_key : 0;
        String value = entity.value;
        int __id_value = value != null ? __ID_value : 0;
        // For example, when key is set and value is null, the ids sent are 2 and 0, so only key is
        // written. Every other slot is unused.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_key, key,
                __id_value, value,
                0, null,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The assigned id is written back, so putting the same object again updates its record
        // rather than adding a second pair.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<KeyValPair> {
        @Override
        public Cursor<KeyValPair> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new KeyValPairCursor(tx, cursor, boxStore);
        }
    }
}
