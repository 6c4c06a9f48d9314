package com.google.android.network;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.File;

/**
 * The one ObjectBox store of the app, built from ObjectBoxModel in the app's files folder.
 */
public class ObjectBoxStore {
    /**
     * Null until init runs; getInstance returns it as it is.
     */
    private static ObjectBoxStore instance;
    private final BoxStore boxStore;

    private ObjectBoxStore(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    /**
     * A store opened before (by an earlier start in the same process) is closed first.
     */
    static void init(Context context) {
        // Closing first releases the old store before a new one opens the same "objectbox" folder.
        if (instance != null) instance.boxStore.close();
        instance = new ObjectBoxStore(ObjectBoxModel.createBoxStore()
                .directory(new File(context.getFilesDir(), "objectbox")).build());
    }

    public static ObjectBoxStore getInstance() {
        return instance;
    }

    /**
     * The box for an entity class reads and writes the one shared store.
     */
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return boxStore.boxFor(entityClass);
    }
}
