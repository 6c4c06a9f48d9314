package com.google.android.network;

/**
 * An item shown as a row of a list.
 */
public abstract class ListItem {
}
