/*
 * Long constants for the home layout codes, from LIST (1) to CARDS (5).
 */
package com.google.android.network;

/**
 * The values of App.homeLayoutType.
 */
public final class HomeLayoutType {
    public static final Long LIST = 1L;
    public static final Long GRID = 2L;
    public static final Long TABS = 3L;
    public static final Long PAGER = 4L;
    public static final Long CARDS = 5L;

    private HomeLayoutType() {
    }
}
