package com.google.android.network;

import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Section;

import java.util.Arrays;

/**
 * The app's configuration, read from the app record in the store. getInstance() stays null until
 * the app's start has made it.
 */
public class AppConfig {
    /**
     * Set by AppContainer.init; getInstance() returns null until then.
     */
    static AppConfig instance;

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * The app record keeps, for the LIKES feature, the comma-separated ids of the section types that
     * have it. No app record, or any other feature, means off.
     */
    public boolean isFeatureEnabled(Section section, String feature) {
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        // The feature name must match exactly, so "likes" gives false.
        if (app == null || !"LIKES".equals(feature)) return false;
        // Entries are compared as exact strings. With "2, 7" and section type 7, "7" matches; "07"
        // would not.
        return Arrays.asList(entries(app.getLikeEnabledSectionTypes()))
                .contains(String.valueOf(section.getSectionType()));
    }

    /**
     * The background-image sections, each entry "uuid;title;url".
     */
    public String[] getBgImageSections() {
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        // With no app record, a new empty array is returned, never null.
        return app == null ? new String[]{} : entries(app.getImgUuids());
    }

    /**
     * The quote sections, each entry "uuid;title;url".
     */
    public String[] getQuoteSections() {
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        return app == null ? new String[]{} : entries(app.getQuoteUuids());
    }

    /**
     * Spaces around commas are dropped: " 1 , 2,3 " gives ["1","2","3"]. Null or blank gives an
     * empty array. "1,,2" keeps an empty entry, but a trailing comma adds none.
     */
    private static String[] entries(String list) {
        if (list == null || list.trim().isEmpty()) return new String[]{};
        return list.trim().split("\\s*,\\s*");
    }
}
