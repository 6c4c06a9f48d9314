/*
 * Exercises NetworkModule's fetches, each followed by a check of what it saved through DataModule
 * and Preferences. Outcome collects the one callback a request reports, and done() blocks until
 * that result arrives. Requests started without a wait are confirmed by polling the store with
 * await. Offline paths are reached by clearing the active network through Robolectric's shadow of
 * ConnectivityManager, and each test restores it afterward so later tests stay online.
 */
package com.evdenia;

import static com.evdenia.DataModuleTest.box;
import static com.evdenia.DataModuleTest.make;
import static com.evdenia.DataModuleTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evdenia.dtos.entity.*;
import com.evdenia.services.data.DataModule;
import com.evdenia.utils.ErrorCodes;
import com.google.android.network.AppContainer;
import com.google.android.network.FileResponse;
import com.google.android.network.NetworkModule;
import com.google.android.network.Preferences;
import com.google.android.network.RequestListener;
import com.google.android.network.ResultListener;
import com.google.android.network.StaticDataList;
import com.google.android.network.StoryContent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import backend.BackendStub;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The remote API through NetworkModule as the app made it, against the backend stand-in. */
public class NetworkModuleTest extends AppTestBase {
    private static NetworkModule network() {
        return AppContainer.getInstance().getNetworkModule();
    }

    private static DataModule data() {
        return AppContainer.getInstance().getDataModule();
    }

    private Preferences prefs() {
        return AppContainer.getInstance().getPreferences();
    }

    /** What one request reported: null until it ended. */
    private static class Outcome implements RequestListener, ResultListener {
        boolean started;
        /**
         * Boxed so that null means no result has arrived yet, which is the condition done() waits
         * on.
         */
        Boolean success;
        Object data;
        String msg;
        ErrorCodes code;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onResult(boolean isSuccess, Object data, String msg, ErrorCodes errorCode) {
            this.success = isSuccess;
            this.data = data;
            this.msg = msg;
            this.code = errorCode;
        }

        /**
         * Waits for onResult, then calls settle() before the caller reads the store.
         */
        Outcome done() throws InterruptedException {
            await(() -> success != null);
            settle();
            return this;
        }
    }

    @Test
    public void startupSyncLogsTheTimestampsAndKeepsTheRemoteConfig() throws Exception {
        // The startup sync raises the update flag for five keys and logs one row for each.
        assertTrue(network().updateAppTimestampsSync());
        settle();
        for (String key : new String[]{"app", "menu", "section", "section_s-morning-img", "section_s-moral-stories"})
            assertTrue(key, data().isUpdateFlagSet(key));
        assertEquals(5, box(UpdateLogEntity.class).count());
        // The same call stores the remote config values in Preferences.
        assertEquals("com.example.greetings.pro", prefs().getString(context, "PREFKEY_primiumAppPkg"));
        assertTrue(prefs().getBoolean(context, "PREFKEY_enableBuyMeCoffeeLink"));
        assertFalse(prefs().getBoolean(context, "PREFKEY_enableBlogLink"));
        assertEquals(86400000L, prefs().getLong(context, "PREFKEY_TZAPPS_BasePathCheckFrequency"));
        assertEquals(3L, prefs().getLong(context, "PREFKEY_popupThresold"));
    }

    @Test
    public void baseDomainSwitchesOnlyWhenOnlineDueAndChanged() throws Exception {
        Path content = Files.createTempFile("config", ".json");
        Files.write(content, "{\"appsConfig\": {\"basepath\": \"wishes-api\"}}".getBytes());
        BackendStub config = BackendStub.start(content, 0);
        String stubDomain = prefs().getString(context, "PREFKEY_BASE_DOMAIN");
        try {
            // Points the config lookup at this second server, while the base domain keeps pointing
            // at the usual one.
            prefs().putString(context, "PREFKEY_TZAPPS_CONFIG_URL", config.baseDomain() + "/apps_config.json");

            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            // Runs on its own thread, and the toast it shows is only seen after the main looper is
            // idled.
            FutureTask<Boolean> offline = new FutureTask<>(() -> network().updateTzAppsConfig());
            new Thread(offline).start();
            assertFalse(offline.get());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(context.getString(com.evdenia.hindidailywishes.R.string.offline), ShadowToast.getTextOfLatestToast());
            shadowOf(connectivity).setActiveNetworkInfo(online);

            // A timestamp of now plus a check period of 600000 means no check is due yet, so
            // nothing changes.
            prefs().putString(context, "PREFKEY_TZAPPS_TIMESTAMP", String.valueOf(System.currentTimeMillis()));
            prefs().putString(context, "PREFKEY_TZAPPS_BasePathCheckFrequency", "600000");
            assertFalse(network().updateTzAppsConfig());
            assertEquals(stubDomain, prefs().getString(context, "PREFKEY_BASE_DOMAIN"));

            // A check is due, but the domain already matches the config, so the call returns false
            // and the timestamp stays "0".
            prefs().putString(context, "PREFKEY_TZAPPS_TIMESTAMP", "0");
            prefs().putString(context, "PREFKEY_BASE_DOMAIN", "https://wishes-api.com");
            assertFalse(network().updateTzAppsConfig());
            assertEquals("0", prefs().getString(context, "PREFKEY_TZAPPS_TIMESTAMP"));

            prefs().putString(context, "PREFKEY_BASE_DOMAIN", stubDomain);
            // The client is built first, and the base URL asserted below shows that the switch
            // replaced it.
            network().getApiService();
            assertTrue(network().updateTzAppsConfig());
            assertEquals("https://wishes-api.com", prefs().getString(context, "PREFKEY_BASE_DOMAIN"));
            // The Retrofit base URL is the new domain plus "/api/".
            assertEquals("https://wishes-api.com/api/", network().getRetrofit().baseUrl().toString());
        } finally {
            // The client is shared by the process: one more switch clears it for the tests after this one.
            prefs().putString(context, "PREFKEY_TZAPPS_TIMESTAMP", "0");
            prefs().putString(context, "PREFKEY_BASE_DOMAIN", stubDomain);
            // Asserting true here confirms that the switch back took place.
            assertTrue(network().updateTzAppsConfig());
            config.stop();
        }
    }

    @Test
    public void appMenusAndSectionsAreFetchedSavedAndTheirFlagsCleared() throws Exception {
        // Raises the flags so the sync fetches below go to the network and then clear them.
        for (String key : new String[]{"app", "menu", "section"}) data().setSectionUpdateFlag(key, true);
        App app = network().getApp();
        assertEquals(Integer.valueOf(3), app.getItemCount());
        List<Menu> menus = network().getMenuSync();
        assertEquals(3, menus.size());
        assertEquals(2, network().getSectionsSync("m-morning").size());
        settle();
        assertEquals("Sample Greetings", data().getDefaultApp().getTitle());
        assertEquals(3, data().getAllMenus().size());
        assertEquals("s-morning-img", data().getSectionsByMenu("m-morning").get(0).getUuid());
        for (String key : new String[]{"app", "menu", "section"}) assertFalse(key, data().isUpdateFlagSet(key));

        data().setSectionUpdateFlag("menu", true);
        Outcome menusAsync = new Outcome();
        network().getMenus(menusAsync);
        // started is already true right after the call returns, so onStart runs before the request
        // completes.
        assertTrue(menusAsync.started);
        assertEquals(3, ((List<?>) menusAsync.done().data).size());
        assertFalse(data().isUpdateFlagSet("menu"));
        Outcome sections = new Outcome();
        network().getSections("m-festivals", sections);
        assertEquals(4, ((List<?>) sections.done().data).size());
        // The async sections fetch stores all four rows it returns.
        assertEquals(4, data().getSectionsByMenu("m-festivals").size());
    }

    @Test
    public void sectionContentsAreSavedKeepingLikesAndClearTheSectionFlag() throws Exception {
        // A like saved before the fetch must survive the fetched media files being saved.
        put(make(MediaFile.class, "uuid", "mf-sunrise", "sectionUuid", "s-morning-img", "liked", true));
        String[] sections = {"s-moral-stories", "s-helplines", "s-wish-cards", "s-morning-img", "s-quotes", "s-diwali-links"};
        for (String section : sections) data().setSectionUpdateFlag("section_" + section, true);
        network().getStories("s-moral-stories", new Outcome());
        network().getContacts("s-helplines", new Outcome());
        network().getHtmltemplates("s-wish-cards", new Outcome());
        network().getMediafiles("s-morning-img", new Outcome());
        network().getQuotes("s-quotes", new Outcome());
        // Only the last request gets a waited Outcome. The other five may finish in any order, so
        // the await below polls every box until all six counts match.
        Outcome last = new Outcome();
        network().getWebUrls("s-diwali-links", last);
        last.done();
        await(() -> box(Story.class).count() == 2 && box(Contact.class).count() == 2 && box(HtmlTemplatePage.class).count() == 1
                && box(MediaFile.class).count() == 3 && box(Quote.class).count() == 2 && box(WebUrl.class).count() == 2);
        for (String section : sections) assertFalse(section, data().isUpdateFlagSet("section_" + section));
        assertEquals("mf-sunrise", data().getLikedMediaFiles().get(0).getUuid());

        data().setSectionUpdateFlag("section_s-morning-audio", true);
        // The sync media fetch saves what it returns and clears that section's flag.
        assertEquals(2, network().getMediafilesSync("s-morning-audio").size());
        assertEquals(2, network().getQuotesSync("s-quotes").size());
        settle();
        assertEquals(2, data().getMediaFilesBySection("s-morning-audio").size());
        assertFalse(data().isUpdateFlagSet("section_s-morning-audio"));
    }

    @Test
    public void storyContentIsFetchedIntoTheStoredStory() throws Exception {
        put(make(Story.class, "uuid", "st-crow", "title", "The thirsty crow"));
        Outcome outcome = new Outcome();
        network().getStoryContent("st-crow", outcome);
        assertTrue(((StoryContent) outcome.done().data).getContent().startsWith("A thirsty crow"));
        // The fetched text is written into the existing story, and the count stays at one, so no
        // second row is added.
        assertTrue(data().getStoryByUuid("st-crow").content.startsWith("A thirsty crow"));
        assertEquals(1, box(Story.class).count());
    }

    @Test
    public void appLinksAndSocialLinksAreFetchedAndSaved() throws Exception {
        network().getSimilarAppLinks(new Outcome());
        network().getPromotedAppLinks(new Outcome());
        network().getAllAppLinks(new Outcome());
        Outcome social = new Outcome();
        network().getSocialMediaLinks(social);
        social.done();
        // The three link fetches are not waited on one by one, so this polls until the all-app
        // list holds three entries.
        await(() -> data().getAllAppLinks().size() == 3);
        assertEquals("com.example.marathiwishes", data().getSimilarAppLinks().get(0).getPkg());
        assertEquals(2, data().getPromotedAppLinks().size());
        assertEquals(2, data().getSocialMediaLinks().size());
    }

    @Test
    public void photoEditorSetsAndFilesAreFetchedAndSaved() throws Exception {
        network().getPhotoeditorResourceSets("frames/birthday", 1L, new Outcome());
        Outcome files = new Outcome();
        network().getPhotoeditorResourceFiles("frames/birthday", 1L, files);
        files.done();
        // Sets and files are stored under the titles the server gives, not under the request path.
        await(() -> !data().getPerSets("Birthday frames", 1L).isEmpty());
        assertEquals(2, data().getPerSets("Birthday frames", 1L).get(0).getResourceSets().size());
        assertEquals(2, data().getPerFiles("Birthday stickers", 1L).get(0).files.size());
        Outcome unknown = new Outcome();
        network().getPhotoeditorResourceFiles("frames/none", 1L, unknown);
        // An unknown path still succeeds, with an empty list as its data.
        assertTrue(((List<?>) unknown.done().data).isEmpty());
    }

    @Test
    public void staticDataByUrlPropValueAndFileDownloadByDeviceId() throws Exception {
        String base = network().getBaseUrl();
        Outcome list = new Outcome();
        // These calls take a full URL built from getBaseUrl, not a section key.
        network().getStaticDataList(base + "staticdata/s-festival-dates", list);
        assertEquals("Diwali", ((StaticDataList) list.done().data).getItems().get(0).getTitle());
        Outcome details = new Outcome();
        network().getStaticDataDetails(base + "staticdata/s-festival-dates/sd-holi", details);
        assertEquals("Holi", ((StaticData) details.done().data).getTitle());
        // Neither call stores StaticData in the box.
        assertEquals(0, box(StaticData.class).count());

        Outcome prop = new Outcome();
        network().getPropValue("buyMeACoffeeUrl", prop);
        assertEquals("https://coffee.example/greetings", prop.done().data);
        Outcome missingProp = new Outcome();
        network().getPropValue("missing", missingProp);
        // An unknown property name is reported as a failure.
        assertFalse(missingProp.done().success);

        List<Object[]> downloads = new ArrayList<>();
        network().registerNewUser(context, "dev-42", "key",
                (ok, file, msg, code) -> downloads.add(new Object[]{ok, file, msg, code}));
        network().registerNewUser(context, "missing", "key",
                (ok, file, msg, code) -> downloads.add(new Object[]{ok, file, msg, code}));
        await(() -> downloads.size() == 2);
        // The two callbacks can arrive in either order, so the result for each user is picked out
        // by its success flag.
        Object[] found = downloads.get(0)[0].equals(true) ? downloads.get(0) : downloads.get(1);
        Object[] missing = downloads.get(0)[0].equals(true) ? downloads.get(1) : downloads.get(0);
        assertEquals("Welcome to the greetings app.", ((FileResponse) found[1]).content);
        assertEquals("Error in downloading file.", missing[2]);
        assertEquals(ErrorCodes.SERVER_ERROR, missing[3]);
    }

    @Test
    public void offlineAndServerErrorsReachTheListener() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Outcome offline = new Outcome();
        network().getMenus(offline);
        // Offline, the listener is called before getMenus returns, which is why no done() is
        // needed here.
        assertFalse(offline.success);
        assertEquals(ErrorCodes.INTERNET_OFFLINE, offline.code);
        assertEquals(context.getString(com.evdenia.hindidailywishes.R.string.offline), offline.msg);
        shadowOf(connectivity).setActiveNetworkInfo(online);

        put(make(Story.class, "uuid", "st-unknown"));
        Outcome serverError = new Outcome();
        // The server has no content for this story, so the listener gets a failure with null data
        // and SERVER_ERROR.
        network().getStoryContent("st-unknown", serverError);
        serverError.done();
        assertFalse(serverError.success);
        assertNull(serverError.data);
        assertEquals(ErrorCodes.SERVER_ERROR, serverError.code);
        assertEquals(context.getString(com.evdenia.hindidailywishes.R.string.something_went_wrong), serverError.msg);
    }
}
