/*
 * Each bundle starts in screenBundle with a screen id, a title and a sub-screen flag.
 * sectionBundle adds a section uuid, and the menu bundle adds a menu uuid. createFragment turns
 * any bundle into a ListScreenFragment with the bundle as its arguments, and show passes it to the
 * fragment navigator. The remaining open methods leave the app through intents: the store, the
 * system settings, or an address fetched from the backend.
 */
package com.google.android.network;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.hindidailywishes.R;
import com.evdenia.services.flow.SectionType;
import com.evdenia.utils.ErrorCodes;

/**
 * Makes the bundles that name a screen and what it shows, turns a bundle into its screen, and
 * opens the places the drawer leads to.
 */
public class Router {
    /**
     * ListScreenFragment reads this id to choose its layout and what to load.
     */
    public static final String BUNDLE_KEY_FRAGMENT_ID = "BUNDLE_KEY_FRAGMENT_ID";
    /** A screen opened from another screen; it goes on the back stack. */
    public static final String BUNDLE_KEY_SUB_SCREEN = "BUNDLE_KEY_SUB_SCREEN";
    public static final String BUNDLE_KEY_SECTION_UUID = "BUNDLE_KEY_SECTION_UUID";
    public static final String BUNDLE_KEY_MENU_UUID = "BUNDLE_KEY_MENU_UUID";
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_PAGE_TYPE = "BUNDLE_KEY_PAGE_TYPE";

    /**
     * Screen ids. ListScreenFragment switches over them, and an id it has no case for loads
     * nothing.
     */
    public static final int SCREEN_STATIC_DATA = 1;
    public static final int SCREEN_AUDIO = 2;
    public static final int SCREEN_IMAGE_GALLERY = 3;
    public static final int SCREEN_STORY = 4;
    public static final int SCREEN_WEB_URL = 5;
    public static final int SCREEN_MENU = 6;
    public static final int SCREEN_LIST_HOME = 7;
    public static final int SCREEN_GRID_HOME = 8;
    public static final int SCREEN_FAVOURITES = 9;
    public static final int SCREEN_APP_PROMOTION = 10;

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final Router instance = new Router();

    public static Router getInstance() {
        return instance;
    }

    public Fragment createFragment(HostContext ctx, int type, Bundle bundle) {
        Fragment fragment = new ListScreenFragment();
        // The type given here overwrites any id already in the bundle.
        bundle.putInt(BUNDLE_KEY_FRAGMENT_ID, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Bundle screenBundle(int type, String title, boolean subScreen) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_FRAGMENT_ID, type);
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_SUB_SCREEN, subScreen);
        return bundle;
    }

    /**
     * Section screens also carry the section's uuid, which the list uses for store queries, update
     * flags and likes.
     */
    private Bundle sectionBundle(int type, Section section, boolean subScreen) {
        Bundle bundle = screenBundle(type, section.getTitle(), subScreen);
        bundle.putString(BUNDLE_KEY_SECTION_UUID, section.getUuid());
        return bundle;
    }

    public Bundle getStaticDataBundle(HostContext ctx, Section section, boolean subScreen) {
        return sectionBundle(SCREEN_STATIC_DATA, section, subScreen);
    }

    public Bundle getAudioBundle(HostContext ctx, Section section, boolean subScreen) {
        return sectionBundle(SCREEN_AUDIO, section, subScreen);
    }

    public Bundle getImageGalleryBundle(HostContext ctx, Section section, boolean subScreen) {
        return sectionBundle(SCREEN_IMAGE_GALLERY, section, subScreen);
    }

    public Bundle getStoryBundle(HostContext ctx, Section section, boolean subScreen) {
        return sectionBundle(SCREEN_STORY, section, subScreen);
    }

    public Bundle getWebUrlBundle(HostContext ctx, Section section, boolean subScreen) {
        return sectionBundle(SCREEN_WEB_URL, section, subScreen);
    }

    /**
     * The bundle of a section opened from a menu, or null for a type that has no screen.
     */
    Bundle getSectionBundle(HostContext ctx, Section section) {
        // Compared with equals because the type is a Long. A null type matches no branch and gives
        // null. Sounds, audio and ringtone sections share the audio screen, so a ringtone section
        // opens SCREEN_AUDIO.
        Long type = section.getSectionType();
        if (SectionType.SECTION_STATIC_DATA.getId().equals(type)) return getStaticDataBundle(ctx, section, true);
        if (SectionType.SECTION_SOUNDS.getId().equals(type) || SectionType.SECTION_AUDIO.getId().equals(type)
                || SectionType.SECTION_RINGTONE.getId().equals(type)) return getAudioBundle(ctx, section, true);
        if (SectionType.SECTION_IMAGEGALLERY.getId().equals(type)) return getImageGalleryBundle(ctx, section, true);
        if (SectionType.SECTION_STORY.getId().equals(type)) return getStoryBundle(ctx, section, true);
        if (SectionType.SECTION_WEB_URL.getId().equals(type)) return getWebUrlBundle(ctx, section, true);
        return null;
    }

    public Bundle getMenuBundle(HostContext ctx, App app, Menu menu) {
        // Menu bundles are built as not sub screens; a caller opening one from another screen sets
        // the flag itself.
        Bundle bundle = screenBundle(SCREEN_MENU, menu.getTitle(), false);
        bundle.putString(BUNDLE_KEY_MENU_UUID, menu.getUuid());
        return bundle;
    }

    public Bundle getListHomeBundle(HostContext ctx, App app) {
        return screenBundle(SCREEN_LIST_HOME, app.getTitle(), false);
    }

    public Bundle getGridHomeBundle(HostContext ctx, App app) {
        return screenBundle(SCREEN_GRID_HOME, app.getTitle(), false);
    }

    /**
     * Shared by favourites and app promotion, which build their bundle and show it at once.
     */
    private void show(HostContext ctx, Bundle bundle) {
        AppContainer.getInstance().getAppUtils().getFragmentNavigator()
                .showFragment(createFragment(ctx, bundle.getInt(BUNDLE_KEY_FRAGMENT_ID), bundle));
    }

    /**
     * What the user liked, of every kind.
     */
    public void openFavourites(HostContext ctx) {
        // The title comes from a string resource. The bundle has no section uuid, so long presses
        // there never toggle likes.
        show(ctx, screenBundle(SCREEN_FAVOURITES, ctx.getString(R.string.favourites), true));
    }

    public void openAppPromotion(HostContext ctx, AppPromotionPageType pageType) {
        // The enum name serves as both title and page type; ListScreenFragment turns the page type
        // back into the enum with valueOf.
        Bundle bundle = screenBundle(SCREEN_APP_PROMOTION, pageType.name(), true);
        bundle.putString(BUNDLE_KEY_PAGE_TYPE, pageType.name());
        show(ctx, bundle);
    }

    /**
     * This app's page in the system settings.
     */
    public void openSettings(Activity activity, Bundle extras) {
        // A package URI naming this app selects its details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
    }

    public void openRateUs(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /**
     * The store page of the pro version, whose package the remote config keeps.
     */
    public void openProVersion(Activity activity) {
        // The package name is read from the preferences under PREFKEY_primiumAppPkg.
        openStorePage(activity, AppContainer.getInstance().getPreferences().getString(activity, "PREFKEY_primiumAppPkg"));
    }

    /**
     * The page's address is kept remote, as the prop "buyMeACoffeeUrl".
     */
    public void openBuyMeACoffee(Activity activity) {
        // The address arrives asynchronously. On success data is the URL string, which is opened
        // with a view intent; on failure the message is toasted.
        AppContainer.getInstance().getNetworkModule().getPropValue("buyMeACoffeeUrl", new ResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean isSuccess, Object data, String msg, ErrorCodes errorCode) {
                if (isSuccess) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) data)));
                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    void openStorePage(Activity activity, String pkg) {
        // Builds a market: URI whose id parameter is the package name.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
    }
}
