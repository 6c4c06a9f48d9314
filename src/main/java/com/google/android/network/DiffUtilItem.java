package com.google.android.network;

/**
 * An item of a list that is diffed by an id of its own.
 */
public abstract class DiffUtilItem {
    /**
     * The id must stay the same for an item across reloads, or the item is seen as removed and
     * added again.
     */
    public abstract String getDiffUtilId();
}
