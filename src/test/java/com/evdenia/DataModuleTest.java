/*
 * Exercises DataModule against the ObjectBox store held by AppContainer, writing rows straight
 * into boxes and reading them back through DataModule's queries, saves, likes and update flags.
 * make builds any entity by reflection from name and value pairs, and put stores it in the box of
 * its runtime class. assertSameFields compares every public instance field, so one test covers
 * many entity types without code per type. Calls to settle() separate each async save from the
 * reads that check it. The tests count rows, so they rely on every box starting empty, which the
 * first test checks.
 */
package com.evdenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdenia.dtos.entity.*;
import com.evdenia.dtos.models.AppConfProperty;
import com.evdenia.services.data.DataModule;
import com.evdenia.services.data.DataModule.CustomGreetingResourceSelectionType;
import com.google.android.network.AppContainer;
import com.google.android.network.ObjectBoxStore;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

/** The local store through DataModule as the app made it. */
public class DataModuleTest extends AppTestBase {
    /**
     * Fetched from the container on each call and never kept in a field.
     */
    private static DataModule data() {
        return AppContainer.getInstance().getDataModule();
    }

    /**
     * Public, like make and put, because NetworkModuleTest imports all three statically.
     */
    public static <T> Box<T> box(Class<T> type) {
        return ObjectBoxStore.getInstance().boxFor(type);
    }

    /** A new entity with the given public fields set, e.g. "uuid", "u1", "sectionUuid", "s1". */
    public static <T> T make(Class<T> type, Object... fieldValues) {
        // The entity class needs a public no-argument constructor.
        try {
            T entity = type.getConstructor().newInstance();
            // Arguments are read two at a time, so an odd count makes fieldValues[i + 1] throw
            // ArrayIndexOutOfBoundsException. getField finds only public fields, inherited ones
            // included. A value of the wrong type makes set throw IllegalArgumentException, which
            // the catch below does not handle.
            for (int i = 0; i < fieldValues.length; i += 2)
                type.getField((String) fieldValues[i]).set(entity, fieldValues[i + 1]);
            return entity;
        } catch (ReflectiveOperationException ex) {
            // A missing constructor or an unknown field name fails the test as an AssertionError,
            // so callers need no throws clause.
            throw new AssertionError(ex);
        }
    }

    public static <T> T put(T entity) {
        // The runtime class picks the box, so an entity is stored with the type it really has. The
        // unchecked cast only lines that class up with T.
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) entity.getClass();
        box(type).put(entity);
        // Returns the same object, so callers can read the id it carries after storing.
        return entity;
    }

    /**
     * The fields come from expected's class and are read from actual through the same Field
     * objects, so actual must be of that class. Each failure message names the field, and list
     * fields compare element by element through equals.
     */
    private static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
        for (Field field : expected.getClass().getFields())
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()))
                assertEquals(field.getName(), field.get(expected), field.get(actual));
    }

    /**
     * Stores the App row whose uuid getDefaultApp looks up. likeEnabledSectionTypes is stored as
     * text, such as "6, 5" in the likes test, where it decides which section types
     * getLikedSections returns.
     */
    private static App defaultApp(String likeEnabledSectionTypes) {
        return put(make(App.class, "uuid", "113f8b67-6fca-11eb-ae6e-005056910262", "title", "Wishes",
                "likeEnabledSectionTypes", likeEnabledSectionTypes));
    }

    @Test
    public void storeHoldsEveryEntityAndTheCursorsWriteWholeRecords() throws Exception {
        // A box is opened for each of these 26 entity types, and each must hold no rows.
        for (Class<?> type : new Class<?>[]{AllAppLinkEntity.class, App.class, AppConfProperty.class, BrandingEntity.class,
                Contact.class, Flashcard.class, HtmlTemplatePage.class, KeyValPair.class, MediaFile.class, Menu.class,
                PERFilesEntity.class, PERSet.class, PERSetEntity.class, PromotedAppLinkEntity.class, Quote.class, Section.class,
                SectionStatusEntity.class, SimilarAppLinkEntity.class, SocialMediaLink.class, StaticData.class, Story.class,
                TBMParamEntity.class, TBMParamPairEntity.class, TBMTemplateEntity.class, UpdateLogEntity.class, WebUrl.class})
            assertEquals(type.getSimpleName(), 0, box(type).count());

        // Every listed field gets a value other than its default, the tags list included. Reading
        // the row back by id then shows that each property survives a write and a read.
        App app = put(make(App.class, "uuid", "u", "title", "t", "logo", "l", "homeLayoutType", 2L, "itemCount", 3,
                "themeType", 4L, "bgImageUrl", "b", "tinyUrl", "y", "tags", Arrays.asList("KIDS", "FUN"), "appFeatures", "f",
                "likeEnabledSectionTypes", "6", "quoteUuids", "q", "imgUuids", "i"));
        assertSameFields(app, box(App.class).get(app.id));

        // Each String field gets its own name plus "-value". If two columns were swapped, the
        // stored values would differ and the comparison would catch it.
        BrandingEntity branding = new BrandingEntity();
        for (Field field : BrandingEntity.class.getFields())
            if (field.getType() == String.class) field.set(branding, field.getName() + "-value");
        // The two int logos get different numbers for the same reason.
        branding.personalSocialMediaLogo = 7;
        branding.businessSocialMediaLogo = 9;
        put(branding);
        assertSameFields(branding, box(BrandingEntity.class).get(branding.id));

        // Sets the int displayOrder and boolean liked along with the text fields, so all three
        // kinds of property are compared.
        Contact contact = put(make(Contact.class, "uuid", "c", "logo", "l", "title", "t", "detail", "d", "email", "e",
                "phoneNumber", "p", "phoneNumberAction", "a", "website", "w", "address", "ad", "sectionUuid", "s",
                "displayOrder", 5, "liked", true));
        assertSameFields(contact, box(Contact.class).get(contact.id));
    }

    /** The six section-content kinds: their class and their by-section read. */
    private static List<Object[]> contentKinds() {
        // Each entry pairs an entity class with its by-section reader. The cast gives the lambda a
        // target type, because an Object[] element has none.
        return Arrays.asList(
                new Object[]{WebUrl.class, (Function<String, List<?>>) s -> data().getWebUrlsBySection(s)},
                new Object[]{Story.class, (Function<String, List<?>>) s -> data().getStoriesBySection(s)},
                new Object[]{Quote.class, (Function<String, List<?>>) s -> data().getQuotesBySection(s)},
                new Object[]{MediaFile.class, (Function<String, List<?>>) s -> data().getMediaFilesBySection(s)},
                new Object[]{HtmlTemplatePage.class, (Function<String, List<?>>) s -> data().getHtmlTemplatePagesBySection(s)},
                new Object[]{Contact.class, (Function<String, List<?>>) s -> data().getContactsBySection(s)});
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readingASectionConsumesItsUpdateFlagOnlyWhenRowsCameBack() {
        // Each kind gets its own section, for example "s-WebUrl" with flag key "section_s-WebUrl",
        // so the kinds do not share flags.
        for (Object[] kind : contentKinds()) {
            Function<String, List<?>> bySection = (Function<String, List<?>>) kind[1];
            String section = "s-" + ((Class<?>) kind[0]).getSimpleName();
            data().setSectionUpdateFlag("section_" + section, true);
            settle();
            // An empty read must leave the flag raised.
            assertTrue(bySection.apply(section).isEmpty());
            settle();
            assertTrue(data().isUpdateFlagSet("section_" + section));
            put(make((Class<?>) kind[0], "uuid", "u-" + section, "sectionUuid", section));
            // With one row stored, the read returns that row and must clear the flag.
            assertEquals(1, bySection.apply(section).size());
            settle();
            assertFalse(section, data().isUpdateFlagSet("section_" + section));
        }
    }

    @Test
    public void searchMatchesWithinASectionAndFollowsTheNullRules() {
        put(make(WebUrl.class, "uuid", "w1", "sectionUuid", "s1", "title", "Diwali cards", "url", "https://a.example"));
        put(make(WebUrl.class, "uuid", "w2", "sectionUuid", "s1", "title", "Rangoli", "url", "https://diwali.example"));
        put(make(WebUrl.class, "uuid", "w3", "sectionUuid", "s2", "title", "Diwali", "url", "x"));
        // A null section gives no results, even when there is a search text.
        assertTrue(data().searchWebUrls(null, "Diwali").isEmpty());
        // A null search text lists everything in the section: w1 and w2, but not w3 in s2.
        assertEquals(2, data().searchWebUrls("s1", null).size());
        assertEquals(1, data().searchWebUrls("s1", "Rangoli").size());
        // Matching works on substrings and reaches past the title. "iwali" finds w1 by its title
        // and w2 by its url.
        assertEquals(2, data().searchWebUrls("s1", "iwali").size());

        put(make(Story.class, "uuid", "st1", "sectionUuid", "s1", "title", "Crow", "content", "a thirsty bird"));
        // Stories match on their content text as well.
        assertEquals(1, data().searchStories("s1", "thirsty").size());
        assertTrue(data().searchStories(null, null).isEmpty());
        put(make(Quote.class, "uuid", "q1", "sectionUuid", "s1", "content", "Be kind"));
        assertEquals(1, data().searchQuotes("s1", "kind").size());
        put(make(MediaFile.class, "uuid", "m1", "sectionUuid", "s1", "title", "Sun", "url", "https://x/rise.jpg"));
        // Media files match on their url: "rise" appears only in rise.jpg.
        assertEquals(1, data().searchMediaFiles("s1", "rise").size());
        put(make(HtmlTemplatePage.class, "uuid", "h1", "sectionUuid", "s1", "title", "Card"));
        assertEquals(1, data().searchHtmlTemplatePages("s1", "Car").size());
        put(make(Contact.class, "uuid", "c1", "sectionUuid", "s1", "title", "Police", "phoneNumber", "100"));
        // Contacts match on phoneNumber, and the same number in s2 finds nothing.
        assertEquals(1, data().searchContacts("s1", "100").size());
        assertTrue(data().searchContacts("s2", "100").isEmpty());
        put(make(Section.class, "uuid", "sec1", "menuUuid", "m1", "title", "Morning"));
        // Sections are scoped by menuUuid rather than sectionUuid. A null menu gives nothing, as a
        // null section does for content.
        assertEquals(1, data().searchSections("m1", "Morn").size());
        assertEquals(1, data().searchSections("m1", null).size());
        assertTrue(data().searchSections(null, "Morn").isEmpty());
        put(make(Menu.class, "uuid", "m1", "title", "Festivals"));
        // searchMenus takes only the search text, with no parent key.
        assertEquals(1, data().searchMenus("Fest").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void likesAreListedAndKeptWhenTheContentIsSavedAgain() throws Exception {
        // Each entry holds a class, its async list save and its liked-items reader.
        List<Object[]> kinds = Arrays.asList(
                new Object[]{MediaFile.class, (Consumer<List<MediaFile>>) l -> data().saveMediaFilesAsync(l), (Supplier<List<?>>) () -> data().getLikedMediaFiles()},
                new Object[]{Story.class, (Consumer<List<Story>>) l -> data().saveStoriesAsync(l), (Supplier<List<?>>) () -> data().getLikedStories()},
                new Object[]{Quote.class, (Consumer<List<Quote>>) l -> data().saveQuotesAsync(l), (Supplier<List<?>>) () -> data().getLikedQuotes()},
                new Object[]{WebUrl.class, (Consumer<List<WebUrl>>) l -> data().saveWebUrlsAsync(l), (Supplier<List<?>>) () -> data().getLikedWebUrls()},
                new Object[]{HtmlTemplatePage.class, (Consumer<List<HtmlTemplatePage>>) l -> data().saveHtmlTemplatePagesAsync(l), (Supplier<List<?>>) () -> data().getLikedHtmlTemplatePages()},
                new Object[]{Contact.class, (Consumer<List<Contact>>) l -> data().saveContactsAsync(l), (Supplier<List<?>>) () -> data().getLikedContacts()});
        for (Object[] kind : kinds) {
            Class<Object> type = (Class<Object>) kind[0];
            // The liked and plain rows are stored first. The save below then brings fresh copies
            // of both, with liked left unset, plus one new row.
            put(make(type, "uuid", "liked", "sectionUuid", "s", "liked", true));
            put(make(type, "uuid", "plain", "sectionUuid", "s"));
            ((Consumer<List<Object>>) kind[1]).accept(Arrays.asList(make(type, "uuid", "liked", "sectionUuid", "s"),
                    make(type, "uuid", "plain", "sectionUuid", "s"), make(type, "uuid", "new", "sectionUuid", "s")));
            settle();
            // Three rows, not five, means the saved copies matched the stored rows by uuid instead
            // of being added again.
            assertEquals(type.getSimpleName(), 3, box(type).count());
            List<?> liked = ((Supplier<List<?>>) kind[2]).get();
            // Only "liked" stays liked, so the save kept the stored like instead of taking the
            // unset flag from the incoming copy.
            assertEquals(type.getSimpleName(), 1, liked.size());
            assertEquals("liked", type.getField("uuid").get(liked.get(0)));
        }

        // With like-enabled types "6, 5", section c (type 3) is left out. b (order 1) comes before
        // a (order 2), and d, which has no displayOrder set, comes last.
        defaultApp("6, 5");
        put(make(Section.class, "uuid", "a", "sectionType", 6L, "displayOrder", 2));
        put(make(Section.class, "uuid", "b", "sectionType", 5L, "displayOrder", 1));
        put(make(Section.class, "uuid", "c", "sectionType", 3L, "displayOrder", 0));
        put(make(Section.class, "uuid", "d", "sectionType", 5L));
        List<Section> likedSections = data().getLikedSections();
        assertEquals(Arrays.asList("b", "a", "d"), Arrays.asList(likedSections.get(0).getUuid(), likedSections.get(1).getUuid(), likedSections.get(2).getUuid()));
        assertEquals("a", data().getLikedSectionsByType(6L).get(0).getUuid());
        // Type 3 gives nothing even though section c exists, because a type must also be
        // like-enabled.
        assertTrue(data().getLikedSectionsByType(3L).isEmpty());
    }

    @Test
    public void menusSectionsAndSingleLookups() {
        data().saveMenusAsync(Arrays.asList(make(Menu.class, "uuid", "m1", "title", "Morning"), make(Menu.class, "uuid", "m2", "title", "Night")));
        // Saving m1 again replaces its row, so there are still two menus, and m1 gets the new
        // title.
        data().saveMenusAsync(Collections.singletonList(make(Menu.class, "uuid", "m1", "title", "Good morning")));
        // The sections are saved out of order so that getSectionsByMenu's sort by displayOrder is
        // seen: s1 (order 1) comes before s2 (order 2).
        data().saveSectionsAsync(Arrays.asList(make(Section.class, "uuid", "s2", "menuUuid", "m1", "displayOrder", 2),
                make(Section.class, "uuid", "s1", "menuUuid", "m1", "displayOrder", 1), make(Section.class, "uuid", "s3", "menuUuid", "m2", "displayOrder", 0)));
        settle();
        assertEquals(2, data().getAllMenus().size());
        assertEquals("Good morning", data().getMenuByUuid("m1").getTitle());
        List<Section> sections = data().getSectionsByMenu("m1");
        assertEquals(Arrays.asList("s1", "s2"), Arrays.asList(sections.get(0).getUuid(), sections.get(1).getUuid()));
        assertEquals(3, data().getAllSections().size());
        assertEquals("s3", data().getSectionByUuid("s3").getUuid());
        put(make(Story.class, "uuid", "st", "title", "Crow"));
        assertEquals("Crow", data().getStoryByUuid("st").getTitle());

        assertNull(data().getCurrentMenu());
        // The current menu is saved as a Menu taken from the store.
        data().saveCurrentMenu(data().getMenuByUuid("m2"));
        assertEquals("Night", data().getCurrentMenu().getTitle());
        // Once the m2 row is removed, the saved choice reads as null rather than as the old menu.
        box(Menu.class).remove(data().getMenuByUuid("m2"));
        assertNull(data().getCurrentMenu());
    }

    @Test
    public void staticDataIsSavedFoundListedAndRemoved() {
        // StaticData is keyed by its string field "id", and saveStaticData reports success with
        // true.
        assertTrue(data().saveStaticData(make(StaticData.class, "id", "sd1", "title", "Diwali")));
        // This row is written with no id, and getAllStaticData does not list it: it reports one
        // row while the box holds two.
        put(make(StaticData.class, "title", "no key"));
        assertEquals("Diwali", data().getStaticData("sd1").getTitle());
        assertEquals(1, data().getAllStaticData().size());
        // Removing an id that is not stored returns false.
        assertFalse(data().removeStaticData("missing"));
        assertTrue(data().removeStaticData("sd1"));
        assertNull(data().getStaticData("sd1"));
    }

    @Test
    public void brandingIsOnePerDeviceCachedAndSaved() {
        // With no stored row, getBranding returns a new entity holding this device's id and id 0,
        // which means it is not yet stored.
        BrandingEntity fresh = data().getBranding();
        String deviceId = AppContainer.getInstance().getAppUtils().getDeviceId();
        assertEquals(deviceId, fresh.getDeviceId());
        assertEquals(0, fresh.id);
        fresh.personalName = "Asha";
        data().saveBrandingAsync(fresh);
        settle();
        assertEquals(1, box(BrandingEntity.class).count());
        assertEquals("Asha", box(BrandingEntity.class).getAll().get(0).getPersonalName());
        // The box is emptied, but the same DataModule still returns "Asha", so it answers from
        // what it already holds.
        box(BrandingEntity.class).removeAll();
        assertEquals("Asha", data().getBranding().getPersonalName());
        put(make(BrandingEntity.class, "deviceId", deviceId, "personalName", "Stored"));
        // A new DataModule has nothing held, so it reads the stored row that matches the device
        // id.
        assertEquals("Stored", new DataModule(context).getBranding().getPersonalName());
    }

    @Test
    public void defaultAppIsTheRecordWithTheAppsUuid() {
        assertNull(data().getDefaultApp());
        // A row with any other uuid does not count as the default app.
        put(make(App.class, "uuid", "another-app", "title", "Other"));
        assertNull(data().getDefaultApp());
        defaultApp(null);
        assertEquals("Wishes", data().getDefaultApp().getTitle());
    }

    @Test
    public void customGreetingResourcesKeepImagesAndFallBackToTheBackend() {
        put(make(App.class, "uuid", "113f8b67-6fca-11eb-ae6e-005056910262",
                "imgUuids", "s-img;Morning;https://x/m", "quoteUuids", "s-quotes;Quotes;https://x/q"));
        for (String url : new String[]{"a.jpg", "b.JPEG", "c.png", "d.webp", "e.gif", "f.mp3"})
            put(make(MediaFile.class, "uuid", url, "sectionUuid", "s-img", "url", "https://x/" + url));
        // The six media files in s-img have different extensions, and only four are kept as
        // images.
        List<PERFilesEntity> images = data().getBgImageResources(CustomGreetingResourceSelectionType.BG_IMAGES_SELECTION);
        assertEquals(1, images.size());
        assertEquals("Morning", images.get(0).title);
        assertEquals("https://x/m", images.get(0).url);
        assertEquals(4, images.get(0).files.size());

        List<PERFilesEntity> quotes = data().getBgImageResources(CustomGreetingResourceSelectionType.QUOTES_SELECTION);
        // No Quote rows exist for s-quotes, so these two texts come from outside the rows this
        // test wrote.
        assertEquals(Arrays.asList("Every morning is a new beginning.", "Kindness costs nothing."), quotes.get(0).files);

        box(App.class).removeAll();
        // With the url part left out, the entry gives no resources, even though the six media
        // files are still stored.
        put(make(App.class, "uuid", "113f8b67-6fca-11eb-ae6e-005056910262", "imgUuids", "s-img;Morning"));
        assertTrue(data().getBgImageResources(CustomGreetingResourceSelectionType.BG_IMAGES_SELECTION).isEmpty());
    }

    @Test
    public void photoEditorSetsComeWithTheirChildSetsAndFilesByTitleAndType() {
        // One set carries two child PERSets under resourceSets, and the other has an empty list,
        // so the test can see the children come back with their parent.
        PERSetEntity frames = make(PERSetEntity.class, "uuid", "p1", "title", "Frames", "type", 1L, "resourceSets",
                Arrays.asList(make(PERSet.class, "uuid", "c1", "parentUuid", "p1"), make(PERSet.class, "uuid", "c2", "parentUuid", "p1")));
        data().savePerSetsAsync(Arrays.asList(frames, make(PERSetEntity.class, "uuid", "p2", "title", "Cards", "type", 1L,
                "resourceSets", new ArrayList<>())));
        // The PERFilesEntity type is stored as the string "2", while getPerFiles is queried with
        // the long 2L.
        data().savePerFilesAsync(Arrays.asList(make(PERFilesEntity.class, "uuid", "f1", "title", "Stickers", "type", "2",
                "files", Arrays.asList("1.png", "2.png")), make(PERFilesEntity.class, "uuid", "f2", "title", "Other", "type", "3")));
        settle();
        List<PERSetEntity> sets = data().getPerSets("Frames", 1L);
        assertEquals(1, sets.size());
        assertEquals(2, sets.get(0).getResourceSets().size());
        // A null title matches both sets of type 1, but a null type matches nothing.
        assertEquals(2, data().getPerSets(null, 1L).size());
        assertTrue(data().getPerSets("Frames", null).isEmpty());
        assertEquals(Arrays.asList("1.png", "2.png"), data().getPerFiles("Stickers", 2L).get(0).files);
        assertEquals(1, data().getPerFiles(null, 3L).size());
        // The title and the type must both match: "Stickers" is stored with type 2, so type 3
        // finds nothing.
        assertTrue(data().getPerFiles("Stickers", 3L).isEmpty());
    }

    @Test
    public void tbmTemplatesAndParamsKeepTheirCreationTimeAndKeyStrings() {
        TBMTemplateEntity template = make(TBMTemplateEntity.class, "title", "Invite");
        // The first save fills in createdOn.
        assertTrue(data().saveTbmTemplate(template));
        String createdOn = template.createdOn;
        assertNotNull(createdOn);
        template.createdOn = "edited";
        // Saving again leaves the edited createdOn as it is, rather than stamping a new one.
        data().saveTbmTemplate(template);
        assertEquals("edited", data().getTbmTemplate(template.getId()).createdOn);
        assertEquals(1, data().getAllTbmTemplates().size());
        assertTrue(data().deleteTbmTemplate(template));
        // Deleting a template that was never saved returns false.
        assertFalse(data().deleteTbmTemplate(new TBMTemplateEntity()));

        TBMParamPairEntity name = make(TBMParamPairEntity.class, "paramName", "name", "paramValue", "Asha");
        // A pair saved with no paramEntityId gets a new parent TBMParamEntity, and the pair
        // receives that parent's id.
        assertTrue(data().saveTbmParamPair(name));
        long parentId = name.getParamEntityId();
        TBMParamPairEntity city = make(TBMParamPairEntity.class, "paramEntityId", parentId, "paramName", "city", "paramValue", "Pune");
        data().saveTbmParamPair(city);
        // This pair also has no parent id, so it creates a second parent, which is why two param
        // entities are counted below.
        data().saveTbmParamPair(make(TBMParamPairEntity.class, "paramName", "other", "paramValue", "x"));
        TBMParamEntity parent = data().getTbmParamEntity(parentId);
        assertNotNull(parent.createdOn);
        // The parent keeps its keys joined by commas in the order they were saved, and a JSON
        // object of keys and values in the same order.
        assertEquals("name,city", parent.keysStr);
        assertEquals("{\"name\":\"Asha\",\"city\":\"Pune\"}", parent.keyValueMapStr);
        // The keys are sorted before comparing, so their order from getTbmParamKeys does not
        // matter.
        assertArrayEquals(new String[]{"city", "name"}, sorted(data().getTbmParamKeys(parentId)));
        assertEquals(2, data().getTbmParamPairs(parentId).size());
        assertTrue(data().deleteTbmParamPair(city));
        // Deleting a pair rebuilds the parent's key string, here from "name,city" to "name".
        assertEquals("name", data().getTbmParamEntity(parentId).keysStr);
        assertEquals(2, data().getAllTbmParamEntities().size());
        assertTrue(data().deleteTbmParam(parent));
        assertNull(data().getTbmParamEntity(parentId));
        // Parent id 0 gives null rather than an empty list.
        assertNull(data().getTbmParamPairs(0));
    }

    private static String[] sorted(String[] values) {
        // Sorts the array in place and returns the same array.
        Arrays.sort(values);
        return values;
    }

    @Test
    public void aNewerTimeRaisesTheFlagAndARaisedFlagHoldsItsTime() {
        // The first time for "menu" creates its log row with the flag raised and the time 100.
        data().setUpdateTime("menu", 100L);
        settle();
        UpdateLogEntity log = box(UpdateLogEntity.class).getAll().get(0);
        assertTrue(log.isUpdateFlag());
        assertEquals(100L, log.getUpdateTime());
        data().setUpdateTime("menu", 200L);
        settle();
        // While the flag is still raised, a later time of 200 does not replace the stored 100.
        assertEquals(100L, box(UpdateLogEntity.class).getAll().get(0).getUpdateTime());
        data().setSectionUpdateFlag("menu", false);
        // With the flag cleared, the same time of 100 is not newer, so the flag stays down.
        data().setUpdateTime("menu", 100L);
        settle();
        assertFalse(data().isUpdateFlagSet("menu"));
        data().setUpdateTime("menu", 150L);
        settle();
        // 150 is newer than the stored 100, so the flag rises again and 150 is stored.
        assertTrue(data().isUpdateFlagSet("menu"));
        assertEquals(150L, box(UpdateLogEntity.class).getAll().get(0).getUpdateTime());
        // All these updates kept a single row for the "menu" key.
        assertEquals(1, box(UpdateLogEntity.class).count());
        data().setSectionUpdateFlag("section_x", false);
        data().clearUpdateLogsAsync();
        settle();
        // Clearing removes every log, including the row for "section_x".
        assertEquals(0, box(UpdateLogEntity.class).count());
        assertFalse(data().isUpdateFlagSet(null));
    }
}
