/*
 * Drives DrawerMenuActivity through Robolectric from a launcher intent, using the inherited
 * context, await and settle and the DataModuleTest helpers box, make and put to rewrite stored
 * App, Menu and Section records between calls. One group of tests checks what a launch produces:
 * the error screen when AppConfig is missing or no start screen exists, or else the header,
 * toolbar, ad, preferences and start fragment. Others call createStartFragment and
 * updateMenuVisibility directly against rewritten store contents. The rest select drawer items,
 * press back and answer the consent dialog. launch returns only once contentReady is set, so the
 * later steps see the start fragment in place.
 */
package com.evdenia.home.landing;

import static com.evdenia.DataModuleTest.box;
import static com.evdenia.DataModuleTest.make;
import static com.evdenia.DataModuleTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.evdenia.AppTestBase;
import com.evdenia.base.ErrorActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.UpdateLogEntity;
import com.evdenia.hindidailywishes.R;
import com.google.android.network.AppConfig;
import com.google.android.network.AppContainer;
import com.google.android.network.ConsentManager;
import com.google.android.network.ListScreenFragment;
import com.google.android.network.Router;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The landing screen, launched as the launcher intent does, against the backend stand-in. */
public class DrawerMenuActivityTest extends AppTestBase {
    /**
     * Used as the uuid of every App that storeApp writes.
     */
    private static final String APP_UUID = "113f8b67-6fca-11eb-ae6e-005056910262";

    /**
     * setup() takes the activity through create, start and resume. An activity that finished
     * itself during setup, as on the error paths, skips the frame checks because no start content
     * will arrive.
     */
    private DrawerMenuActivity launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, DrawerMenuActivity.class);
        ActivityController<DrawerMenuActivity> controller = Robolectric.buildActivity(DrawerMenuActivity.class, launcher).setup();
        DrawerMenuActivity activity = controller.get();
        if (!activity.isFinishing()) {
            View content = activity.findViewById(android.R.id.content);
            // Until the start content is ready, every frame is held back.
            assertEquals(!activity.contentReady, content.getViewTreeObserver().dispatchOnPreDraw());
            await(() -> activity.contentReady);
            // Once ready, the same listener lets frames through.
            assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());
        }
        return activity;
    }

    private static Fragment shownScreen(DrawerMenuActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Intent errorScreen(DrawerMenuActivity activity, int code) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        // The error code travels as the ERROR_CODE int extra; 0 is only the read default.
        assertEquals(code, next.getIntExtra("ERROR_CODE", 0));
        assertTrue(activity.isFinishing());
        return next;
    }

    /**
     * Starts ErrorActivity from the same intent and reads the first child of its content view, so
     * it expects that child to be the TextView holding the message.
     */
    private static String errorText(Intent intent) {
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        return ((TextView) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void withoutAppConfigOnlyTheErrorScreenOpens() throws Exception {
        // Clears the static AppConfig.instance by reflection so the launch finds no config;
        // set(null, null) works because a static field needs no target object.
        Field instance = AppConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DrawerMenuActivity activity = launch();
        Intent error = errorScreen(activity, 1);
        assertNull(activity.navigationView);
        // The error path stores no ad display time, in contrast to the normal launch below, which
        // stores one.
        assertNull(AppContainer.getInstance().getPreferences().getString(context, "PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME"));
        assertEquals(context.getString(R.string.error_no_config), errorText(error));
    }

    @Test
    public void launchShowsHeaderToolbarAdAndTheStartScreenFromTheBackend() throws Exception {
        // Captured before launch so the stored ad display time can be checked to be at or after
        // it.
        long before = System.currentTimeMillis();
        DrawerMenuActivity activity = launch();
        View header = activity.navigationView.getHeaderView(0);
        assertEquals("Hindi Daily Wishes: Greetings, GIF, Text Quotes", ((TextView) header.findViewById(R.id.TextView_appName)).getText());
        assertEquals("Hindi greetings for all day to day events.", ((TextView) header.findViewById(R.id.TextView_punchLine)).getText());
        assertNotNull(((android.widget.ImageView) header.findViewById(R.id.imageView)).getDrawable());
        assertEquals("Hindi Daily Wishes: Greetings, GIF, Text Quotes", activity.toolbar.getTitle());
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.toolbar.getNavigationIcon());
        // One child in the ad container means exactly one ad view was added.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.LinearLayout_adViewContainer)).getChildCount());
        assertTrue(AppContainer.getInstance().getPreferences().getLong(activity, "PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME") >= before);
        assertTrue(AppContainer.getInstance().getPreferences().getBoolean(activity, "PREFKEY_IS_NOT_FIRST_LAUNCH"));

        Fragment start = shownScreen(activity);
        // The start fragment is the list home: its root view is an AbsListView whose adapter holds
        // three titles, with Good Morning first.
        assertEquals(Router.SCREEN_LIST_HOME, start.requireArguments().getInt(Router.BUNDLE_KEY_FRAGMENT_ID));
        android.widget.ListAdapter rows = ((android.widget.AbsListView) start.requireView()).getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("Good Morning", rows.getItem(0));
        // Loading also leaves at least one update log record in the store.
        assertTrue(box(UpdateLogEntity.class).count() > 0);
    }

    /**
     * Replaces every stored App with one record under APP_UUID. The layout and itemCount values
     * pick the start screen in the tests below, and the tags feed menu visibility.
     */
    private static App storeApp(long layout, int itemCount, String... tags) {
        box(App.class).removeAll();
        return put(make(App.class, "uuid", APP_UUID, "title", "Wishes", "homeLayoutType", layout, "itemCount", itemCount,
                "tags", Arrays.asList(tags)));
    }

    /**
     * Replaces all menus and sections with menu m1, whose itemCount is sectionCount, and adds one
     * Section per given type with display orders 0, 1, 2 and so on. sectionCount need not match
     * the number of types, which lets a test claim one section while storing none.
     */
    private static void storeMenu(int sectionCount, Long... sectionTypes) {
        box(Menu.class).removeAll();
        box(Section.class).removeAll();
        put(make(Menu.class, "uuid", "m1", "title", "Only menu", "itemCount", sectionCount));
        for (int i = 0; i < sectionTypes.length; i++)
            put(make(Section.class, "uuid", "s" + i, "menuUuid", "m1", "title", "Section", "sectionType", sectionTypes[i], "displayOrder", i));
    }

    /**
     * Calls createStartFragment directly and maps a null bundle to -1, so "no start screen" can be
     * told apart from a real screen id. A null savedState is a fresh start; a non-null bundle is a
     * recreation.
     */
    private static int startScreen(DrawerMenuActivity activity, Bundle savedState) throws Exception {
        Bundle bundle = activity.createStartFragment(activity, savedState);
        return bundle == null ? -1 : bundle.getInt(Router.BUNDLE_KEY_FRAGMENT_ID);
    }

    @Test
    public void startScreenFollowsTheAppMenusAndSections() throws Exception {
        DrawerMenuActivity activity = launch();
        Bundle recreated = new Bundle();
        storeApp(1, 1);
        // For a one-item app whose only menu has one section, the section's type picks the screen.
        // Type 5 gives SCREEN_IMAGE_GALLERY, types 2 to 4 all give SCREEN_AUDIO, and an unlisted
        // type such as 99 falls back to SCREEN_MENU.
        long[][] typeToScreen = {{1, Router.SCREEN_STATIC_DATA}, {2, Router.SCREEN_AUDIO}, {3, Router.SCREEN_AUDIO},
                {4, Router.SCREEN_AUDIO}, {5, Router.SCREEN_IMAGE_GALLERY}, {6, Router.SCREEN_STORY}, {7, Router.SCREEN_WEB_URL},
                {99, Router.SCREEN_MENU}};
        for (long[] pair : typeToScreen) {
            storeMenu(1, pair[0]);
            assertEquals("type " + pair[0], pair[1], startScreen(activity, recreated));
        }
        // Two sections give the menu screen instead of a section screen. So does a menu that
        // claims one section while none is stored.
        storeMenu(2, 6L, 7L);
        assertEquals(Router.SCREEN_MENU, startScreen(activity, recreated));
        storeMenu(1);
        assertEquals(Router.SCREEN_MENU, startScreen(activity, recreated));

        // An app with several items picks by homeLayoutType instead: 1 gives the list home, 2 the
        // grid home, and 3, 4 and 5 give no start screen (a null bundle, so -1 here).
        storeApp(1, 3);
        assertEquals(Router.SCREEN_LIST_HOME, startScreen(activity, recreated));
        storeApp(2, 3);
        assertEquals(Router.SCREEN_GRID_HOME, startScreen(activity, recreated));
        for (long layout : new long[]{3, 4, 5}) {
            storeApp(layout, 3);
            assertEquals(-1, startScreen(activity, recreated));
        }

        // A fresh start refreshes an app that is flagged, and fetches the menus of a one-menu app.
        storeApp(5, 1);
        // All menus are removed, so the one-item app with layout 5 has nothing to show from the
        // store. Yet a fresh start returns the list home, and after settling the stored default
        // app has homeLayoutType 1 in place of the 5 stored here.
        box(Menu.class).removeAll();
        AppContainer.getInstance().getDataModule().setSectionUpdateFlag("app", true);
        settle();
        assertEquals(Router.SCREEN_LIST_HOME, startScreen(activity, null));
        settle();
        assertEquals(Long.valueOf(1), AppContainer.getInstance().getDataModule().getDefaultApp().getHomeLayoutType());
    }

    @Test
    public void anAppWithoutAStartScreenOpensTheErrorScreen() throws Exception {
        // Layout 3 with two items gives no start screen, so launch ends on ErrorActivity with code
        // 2 and no fragment is attached.
        storeApp(3, 2);
        DrawerMenuActivity activity = launch();
        Intent error = errorScreen(activity, 2);
        assertNull(shownScreen(activity));
        assertEquals(context.getString(R.string.error_no_start_screen), errorText(error));
    }

    @Test
    public void drawerItemsFollowTheAppAndTheRemoteConfig() throws Exception {
        DrawerMenuActivity activity = launch();
        android.view.Menu menu = activity.navigationView.getMenu();
        com.google.android.network.Preferences prefs = AppContainer.getInstance().getPreferences();

        // With no App stored, favourites is hidden; the pro package value "short" hides the pro
        // link and the flag "false" hides the coffee item.
        box(App.class).removeAll();
        prefs.putString(activity, "PREFKEY_primiumAppPkg", "short");
        prefs.putString(activity, "PREFKEY_enableBuyMeCoffeeLink", "false");
        activity.updateMenuVisibility();
        assertFalse(menu.findItem(R.id.myfavouriteBtn).isVisible());
        assertFalse(menu.findItem(R.id.proVersionLinkMenuBtn).isVisible());
        assertFalse(menu.findItem(R.id.buyMeACoffeeBtn).isVisible());

        // A likeEnabledSectionTypes of only spaces counts as no like-enabled types, so favourites
        // stays hidden.
        put(make(App.class, "uuid", APP_UUID, "likeEnabledSectionTypes", "  "));
        activity.updateMenuVisibility();
        assertFalse(menu.findItem(R.id.myfavouriteBtn).isVisible());

        // A non-blank like list, a package name and the flag "true" together make all five items
        // visible.
        App app = storeApp(1, 3);
        app.likeEnabledSectionTypes = "6";
        box(App.class).put(app);
        prefs.putString(activity, "PREFKEY_primiumAppPkg", "com.example.pro");
        prefs.putString(activity, "PREFKEY_enableBuyMeCoffeeLink", "true");
        activity.updateMenuVisibility();
        for (int id : new int[]{R.id.myfavouriteBtn, R.id.proVersionLinkMenuBtn, R.id.buyMeACoffeeBtn, R.id.popularAppsMenuBtn, R.id.settingBtn})
            assertTrue(menu.findItem(id).isVisible());

        // A KIDS tag hides the promotion, settings, favourites, pro and coffee items even with the
        // preferences set above, but leaves rate and share visible.
        app.tags = Collections.singletonList("KIDS");
        box(App.class).put(app);
        activity.updateMenuVisibility();
        for (int id : new int[]{R.id.popularAppsMenuBtn, R.id.moreAppsMenuBtn, R.id.similarAppsMenuBtn, R.id.proVersionLinkMenuBtn,
                R.id.settingBtn, R.id.myfavouriteBtn, R.id.buyMeACoffeeBtn})
            assertFalse(menu.findItem(id).isVisible());
        assertTrue(menu.findItem(R.id.rateUsMenuBtn).isVisible());
        assertTrue(menu.findItem(R.id.shareAppMenuBtn).isVisible());
    }

    /**
     * Opens the drawer without animation and fires the item handler, which must report the item as
     * handled. It then waits for the drawer to slide shut and returns the next started activity,
     * or null when the item only swapped the fragment.
     */
    private static Intent select(DrawerMenuActivity activity, int itemId) throws InterruptedException {
        activity.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId)));
        awaitDrawerClosed(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Robolectric draws no frames: the drawer's closing slide is stepped here. */
    private static void awaitDrawerClosed(DrawerMenuActivity activity) {
        // Each pass advances the drawer's scroller and the main looper by 16 ms, about one frame.
        // The 200 passes give the slide up to 3.2 s before the final assert fails.
        for (int i = 0; i < 200 && activity.drawer.isDrawerOpen(GravityCompat.START); i++) {
            activity.drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenWhatTheyNameAndCloseTheDrawer() throws Exception {
        DrawerMenuActivity activity = launch();
        // The pro link's store address checked near the end is built from this package name.
        AppContainer.getInstance().getPreferences().putString(activity, "PREFKEY_primiumAppPkg", "com.example.pro");

        // Favourites starts no activity; it replaces the fragment with the favourites screen
        // instead.
        assertNull(select(activity, R.id.myfavouriteBtn));
        assertEquals(Router.SCREEN_FAVOURITES, shownScreen(activity).requireArguments().getInt(Router.BUNDLE_KEY_FRAGMENT_ID));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, select(activity, R.id.settingBtn).getAction());
        assertEquals(Uri.parse("market://details?id=com.evdenia.hindidailywishes"), select(activity, R.id.rateUsMenuBtn).getData());
        assertEquals(Intent.ACTION_SEND, select(activity, R.id.shareAppMenuBtn).getAction());
        // Each promotion item opens the app promotion screen with the matching page type in its
        // arguments, in the same order as items.
        String[] pages = {"PROMOTED", "SIMILAR", "ALL"};
        int[] items = {R.id.popularAppsMenuBtn, R.id.similarAppsMenuBtn, R.id.moreAppsMenuBtn};
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            assertEquals(pages[i], shownScreen(activity).requireArguments().getString(Router.BUNDLE_KEY_PAGE_TYPE));
        }
        assertEquals(Uri.parse("market://details?id=com.example.pro"), select(activity, R.id.proVersionLinkMenuBtn).getData());
        // The page's address is fetched first: it may arrive while the drawer closes, or after.
        Intent coffee = select(activity, R.id.buyMeACoffeeBtn);
        if (coffee == null) {
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            // peekNextStartedActivity leaves the intent queued, so this call can still take it.
            coffee = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Uri.parse("https://coffee.example/greetings"), coffee.getData());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeExiting() throws Exception {
        DrawerMenuActivity activity = launch();
        activity.drawer.openDrawer(GravityCompat.START, false);
        // The consent dialog from launch is recorded so the test can show that back only closes
        // the drawer and opens no new dialog.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        activity.onBackPressed();
        awaitDrawerClosed(activity);
        assertSame(consent, ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer shut, back asks for confirmation: the negative button keeps the
        // activity, the positive one finishes it.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.exit_prompt), shadowOf(exit).getMessage());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());

        DrawerMenuActivity other = launch();
        // On a second launch, the toolbar's home item reports handled and finishes the activity
        // without the exit prompt.
        assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void consentFormShowsUntilConsentIsGiven() throws Exception {
        DrawerMenuActivity activity = launch();
        // A dialog titled Consent shows at launch. Dismissing it without answering brings up a new
        // one. The positive button closes it with no further dialog and leaves the consent status
        // at 3.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        assertEquals("Consent", shadowOf(first).getTitle());
        first.dismiss();
        settle();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(second.isShowing());
        assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, ConsentManager.getConsentInformation(activity).getConsentStatus());
    }
}
