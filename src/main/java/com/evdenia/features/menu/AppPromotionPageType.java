package com.evdenia.features.menu;

/**
 * The app-link lists the drawer opens: promoted (popular), similar, and all apps.
 */
public enum AppPromotionPageType {
    /**
     * Declaration order fixes ordinal(): PROMOTED 0, SIMILAR 1, ALL 2.
     */
    PROMOTED,
    SIMILAR,
    ALL
}
