/*
 * Checks that each Router bundle turns into a working list screen inside a launched
 * DrawerMenuActivity, reading rows as strings from the shown fragment's AbsListView adapter.
 * Records come from the store when present and are fetched otherwise, and fetched records are
 * stored, as the StaticData count shows. Loads finish asynchronously, so each step waits with
 * await until the adapter reaches the expected row count. The activity field is set by launch and
 * read by every helper, so launch must run first in each test.
 */
package com.evdenia.home.landing;

import static com.evdenia.DataModuleTest.box;
import static com.evdenia.DataModuleTest.make;
import static com.evdenia.DataModuleTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.evdenia.AppTestBase;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.hindidailywishes.R;
import com.google.android.network.AppContainer;
import com.google.android.network.Router;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The screens the Router makes, hosted by the landing screen. */
public class RouterTest extends AppTestBase {
    private DrawerMenuActivity activity;

    /**
     * Assigns the shared activity field before waiting, because screen, rows and open all read it.
     */
    private DrawerMenuActivity launch() throws InterruptedException {
        activity = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        await(() -> activity.contentReady);
        return activity;
    }

    /**
     * Looks up the fragment in fragment_container on each call, so after navigation it returns the
     * new screen. The cast assumes every screen's root view is an AbsListView.
     */
    private AbsListView screen() {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (AbsListView) shown.requireView();
    }

    /**
     * Every adapter item is cast to String.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen().getAdapter().getCount(); i++) rows.add((String) screen().getAdapter().getItem(i));
        return rows;
    }

    /**
     * Builds the fragment for the bundle's screen id and shows it through the app's fragment
     * navigator. It then waits for exactly rowCount rows, so a stale or half-loaded list is not
     * read.
     */
    private List<String> open(Bundle bundle, int rowCount) throws InterruptedException {
        Router router = Router.getInstance();
        AppContainer.getInstance().getAppUtils().getFragmentNavigator()
                .showFragment(router.createFragment(activity, bundle.getInt(Router.BUNDLE_KEY_FRAGMENT_ID), bundle));
        await(() -> screen().getAdapter().getCount() == rowCount);
        return rows();
    }

    /**
     * Builds a Section in memory without storing it; its uuid picks the content the screen loads
     * and also serves as its title.
     */
    private static Section section(String uuid, long type) {
        return make(Section.class, "uuid", uuid, "title", uuid, "sectionType", type);
    }

    @Test
    public void eachBundleBecomesItsScreenFromTheStoreOrTheBackend() throws Exception {
        launch();
        Router router = Router.getInstance();
        assertEquals(List.of("Diwali", "Holi"), open(router.getStaticDataBundle(activity, section("s-festival-dates", 1), false), 2));
        // After the festival dates load, their two entries are also in the StaticData box.
        assertEquals(2, box(StaticData.class).count());
        assertEquals(List.of("Morning bhajan", "Aarti"), open(router.getAudioBundle(activity, section("s-morning-audio", 3), false), 2));
        put(make(MediaFile.class, "uuid", "local", "sectionUuid", "s-local", "title", "Stored image"));
        // A MediaFile stored under sectionUuid s-local appears as the gallery's single row.
        assertEquals(List.of("Stored image"), open(router.getImageGalleryBundle(activity, section("s-local", 5), false), 1));
        assertEquals(List.of("The thirsty crow", "The lion and the mouse"), open(router.getStoryBundle(activity, section("s-moral-stories", 6), false), 2));
        assertEquals(List.of("Diwali e-cards", "Rangoli ideas"), open(router.getWebUrlBundle(activity, section("s-diwali-links", 7), false), 2));
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        Menu festivals = make(Menu.class, "uuid", "m-festivals", "title", "Festivals");
        // The festivals Menu is not stored either; its screen lists four rows.
        assertEquals(4, open(router.getMenuBundle(activity, app, festivals), 4).size());
        assertEquals(List.of("Good Morning", "Festivals", "Stories"), open(router.getListHomeBundle(activity, app), 3));
        open(router.getGridHomeBundle(activity, app), 3);
        // The grid home bundle gives a GridView rather than a plain list.
        assertTrue(screen() instanceof GridView);
    }

    @Test
    public void rowsOpenTheirScreensAndALongPressTogglesALike() throws Exception {
        launch();
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        // Enabling likes for section type 6 lets a long press on the story rows below toggle a
        // like.
        app.likeEnabledSectionTypes = "6";
        box(App.class).put(app);
        AbsListView home = screen();
        // Clicking the third home row opens its menu; waiting for a different screen with two rows
        // avoids reading the old one.
        home.performItemClick(null, 2, 0);
        await(() -> screen() != home && screen().getAdapter().getCount() == 2);
        assertEquals(List.of("Moral stories", "Quotes of the day"), rows());
        AbsListView menu = screen();
        // Row 1 of this menu opens nothing new: the same screen is still shown after settling.
        menu.performItemClick(null, 1, 0);
        settle();
        assertSame(menu, screen());
        menu.performItemClick(null, 0, 0);
        await(() -> screen() != menu && screen().getAdapter().getCount() == 2);
        settle();
        AbsListView stories = screen();
        // A long press likes the first story: its row gains the heart suffix and getLikedStories
        // lists it. A second long press on the redrawn screen removes the like again.
        assertTrue(stories.getOnItemLongClickListener().onItemLongClick(stories, null, 0, 0));
        assertEquals("The thirsty crow \u2665", rows().get(0));
        assertEquals("st-crow", AppContainer.getInstance().getDataModule().getLikedStories().get(0).getUuid());
        assertTrue(screen().getOnItemLongClickListener().onItemLongClick(screen(), null, 0, 0));
        assertTrue(AppContainer.getInstance().getDataModule().getLikedStories().isEmpty());

        // The home item goes back to the menu screen with the same two rows.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        await(() -> screen() != stories);
        assertEquals(List.of("Moral stories", "Quotes of the day"), rows());
        AbsListView audio = screen();
        open(Router.getInstance().getAudioBundle(activity, section("s-morning-audio", 3), true), 2);
        // A long press on an audio row reports unhandled.
        assertFalse(screen().getOnItemLongClickListener().onItemLongClick(screen(), null, 0, 0));
    }

    @Test
    public void favouritesAndAppPromotionPagesListWhatTheyName() throws Exception {
        launch();
        // Favourites lists only liked records: the liked image and story but not story s2, with
        // the image before the story.
        put(make(MediaFile.class, "uuid", "m1", "title", "Sunrise", "liked", true));
        put(make(Story.class, "uuid", "s1", "title", "Crow", "liked", true));
        put(make(Story.class, "uuid", "s2", "title", "Plain"));
        Router.getInstance().openFavourites(activity);
        await(() -> rows().equals(List.of("Sunrise", "Crow")));

        // The stored link may be listed before the fetched links arrive, which is why awaitRows
        // waits past it.
        put(make(PromotedAppLinkEntity.class, "pkg", "com.example.old", "title", "Stored link"));
        Router.getInstance().openAppPromotion(activity, AppPromotionPageType.PROMOTED);
        settle();
        assertEquals(List.of("Daily Shayari", "Festival Cards"), awaitRows(2));
        // Clicking a promoted row starts a market URI for that app's package.
        screen().performItemClick(null, 1, 0);
        assertEquals(Uri.parse("market://details?id=com.example.festivalcards"), shadowOf(activity).getNextStartedActivity().getData());
        Router.getInstance().openAppPromotion(activity, AppPromotionPageType.SIMILAR);
        assertEquals(List.of("Marathi Wishes"), awaitRows(1));
        Router.getInstance().openAppPromotion(activity, AppPromotionPageType.ALL);
        assertEquals(3, awaitRows(3).size());
    }

    /**
     * Waits for both the expected count and a first row other than Stored link, so a list still
     * showing the stored record is not taken for the fetched one.
     */
    private List<String> awaitRows(int count) throws InterruptedException {
        await(() -> screen().getAdapter().getCount() == count
                && !(screen().getAdapter().getItem(0)).equals("Stored link"));
        return rows();
    }
}
