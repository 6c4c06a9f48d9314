/*
 * Provides typed reads and writes over the app's ObjectBox store for content entities (web links,
 * stories, quotes, media files, HTML pages, contacts, sections, menus), template parameters and
 * per-device branding. Reads run synchronously on the caller's thread. The bulk list saves are
 * queued on TaskExecutor and return before the data is stored. A small update log connects the two
 * sides: setUpdateTime raises a per-key flag when newer data arrives, and each per-section content
 * reader queues clearing of its "section_<uuid>" flag once that section returns rows. Bulk saves
 * of likeable content re-apply liked marks after overwriting rows, and the branding record is
 * served from a memory cache that saveBrandingAsync refreshes at once.
 */
package com.evdenia.services.data;

import android.content.Context;

import com.google.android.network.AppContainer;
import com.google.android.network.ObjectBoxStore;
import io.objectbox.query.QueryCondition;
import com.google.android.network.TaskExecutor;
import com.google.android.network.TbmParamFormatter;
import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.App_;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.dtos.entity.BrandingEntity_;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Contact_;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.HtmlTemplatePage_;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.MediaFile_;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Menu_;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.dtos.entity.PERFilesEntity_;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PERSetEntity_;
import com.evdenia.dtos.entity.PERSet_;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Quote_;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Section_;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.StaticData_;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.Story_;
import com.evdenia.dtos.entity.TBMParamEntity;
import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.dtos.entity.TBMParamPairEntity_;
import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.dtos.entity.UpdateLogEntity;
import com.evdenia.dtos.entity.UpdateLogEntity_;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.entity.WebUrl_;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DataModule {
    /**
     * Tag passed to the container's logger by the catch blocks in this class.
     */
    private final String logTag = "DataModule";
    /**
     * Used only to reach the preferences store in getCurrentMenu and saveCurrentMenu.
     */
    Context context;

    public DataModule(Context context) {

        this.context = context;
    }

    //------------------------------------------------TBMParamEntity
    public TBMParamEntity getTbmParamEntity(long id) {
        // Id 0 is ObjectBox's marker for an object that was never stored, so it is answered with
        // null without touching the box. Any other id that is missing from the box also yields
        // null from get.
        if (id == 0) return null;
        return ObjectBoxStore.getInstance().boxFor(TBMParamEntity.class).get(id);
    }

    /**
     * Returns the pair rows whose paramEntityId points at the given parent. A parent id of 0 gives
     * null, not an empty list, so callers must handle both.
     */
    public List<TBMParamPairEntity> getTbmParamPairs(long paramEntityId) {
        if (paramEntityId == 0) return null;
        Query<TBMParamPairEntity> query = ObjectBoxStore.getInstance().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        List<TBMParamPairEntity> entities = query.find();
        // Closing the query releases its native resources; the list already found stays usable
        // after the close.
        query.close();
        return entities;
    }

    public List<TBMParamEntity> getAllTbmParamEntities() {
        return ObjectBoxStore.getInstance().boxFor(TBMParamEntity.class).getAll();
    }

    /**
     * Only an entity with a stored id can be removed; a null or never-stored entity reports false.
     * This removes only the TBMParamEntity row, because its pairs live in their own box keyed by
     * paramEntityId.
     */
    public boolean deleteTbmParam(TBMParamEntity entity) {
        if (entity != null && entity.getId() > 0)
            return ObjectBoxStore.getInstance().boxFor(TBMParamEntity.class).remove(entity);
        return false;
    }

    //------------------------------------------------TBMTemplateEntity

    public TBMTemplateEntity getTbmTemplate(long id) {
        // Same id-0 rule as getTbmParamEntity: 0 means never stored and returns null.
        if (id == 0) return null;
        return ObjectBoxStore.getInstance().boxFor(TBMTemplateEntity.class).get(id);
    }

    public List<TBMTemplateEntity> getAllTbmTemplates() {
        return ObjectBoxStore.getInstance().boxFor(TBMTemplateEntity.class).getAll();
    }

    //------------------------------------------------WebUrl

    public List<WebUrl> getWebUrlsBySection(String sectionUuid) {
        Query<WebUrl> query = ObjectBoxStore.getInstance().boxFor(WebUrl.class)
                .query(WebUrl_.sectionUuid.equal(sectionUuid)).build();
        List<WebUrl> entities = query.find();
        query.close();
        // The update-log key for a section is "section_" followed by its uuid, and every
        // per-section reader builds the same shape. For example, uuid "a1" gives "section_a1".
        String key = "section_" + sectionUuid;
        // The flag is cleared only when the section actually has rows, so a flagged section that
        // is still empty stays flagged. The clear is queued on TaskExecutor, so an immediate
        // second read may still see the flag set.
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * With both a section and text, this matches rows in that section whose title or url contains
     * the text. With only a section, it returns the whole section. With no section, it returns an
     * empty list even when text is given. Unlike getWebUrlsBySection, it never touches the update
     * flag.
     */
    public List<WebUrl> searchWebUrls(String sectionUuid, String searchText) {
        Box<WebUrl> box = ObjectBoxStore.getInstance().boxFor(WebUrl.class);
        Query<WebUrl> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<WebUrl> condition = WebUrl_.sectionUuid.equal(sectionUuid)
                    .and(WebUrl_.title.contains(searchText).or(WebUrl_.url.contains(searchText)));
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<WebUrl> condition = WebUrl_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }

        if (query != null) {
            List<WebUrl> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Any error is logged and turned into an empty list, so callers cannot tell a failure apart
     * from having no liked links.
     */
    public List<WebUrl> getLikedWebUrls() {
        try {
            Query<WebUrl> query = ObjectBoxStore.getInstance().boxFor(WebUrl.class)
                    .query(WebUrl_.liked.equal(true)).build();
            List<WebUrl> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "getWebUrlLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------Story

    public List<Story> getStoriesBySection(String sectionUuid) {
        // Follows the same read-then-clear-flag sequence as getWebUrlsBySection, using the same
        // "section_" key.
        Query<Story> query = ObjectBoxStore.getInstance().boxFor(Story.class)
                .query(Story_.sectionUuid.equal(sectionUuid)).build();
        List<Story> entities = query.find();
        query.close();
        String key = "section_" + sectionUuid;
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * Text is matched against title or content. A null section gives an empty list whatever the
     * text.
     */
    public List<Story> searchStories(String sectionUuid, String searchText) {
        Box<Story> box = ObjectBoxStore.getInstance().boxFor(Story.class);
        Query<Story> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<Story> condition = Story_.sectionUuid.equal(sectionUuid)
                    .and(Story_.title.contains(searchText).or(Story_.content.contains(searchText)));
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<Story> condition = Story_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<Story> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Errors are logged and become an empty list, as with the other liked readers.
     */
    public List<Story> getLikedStories() {
        try {
            Query<Story> query = ObjectBoxStore.getInstance().boxFor(Story.class)
                    .query(Story_.liked.equal(true)).build();
            List<Story> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "getStoryLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    /**
     * findUnique returns null when no story has the uuid. ObjectBox throws when more than one
     * story matches, and that exception is not caught here.
     */
    public Story getStoryByUuid(String uuid) {
        Query<Story> query = ObjectBoxStore.getInstance().boxFor(Story.class)
                .query(Story_.uuid.equal(uuid)).build();
        Story entity = query.findUnique();
        query.close();
        return entity;
    }

    //------------------------------------------------Section
    public List<Section> getAllSections() {
        return ObjectBoxStore.getInstance().boxFor(Section.class).getAll();
    }

    /**
     * Results are ordered ascending by displayOrder. Unlike the content readers, this clears no
     * update flag.
     */
    public List<Section> getSectionsByMenu(String menuUuid) {
        Query<Section> query = ObjectBoxStore.getInstance().boxFor(Section.class)
                .query(Section_.menuUuid.equal(menuUuid)).order(Section_.displayOrder).build();
        List<Section> entities = query.find();
        query.close();
        return entities;
    }

    /**
     * Only the title is searched. A null menu uuid yields an empty list even when text is given.
     */
    public List<Section> searchSections(String menuUuid, String searchText) {
        Box<Section> box = ObjectBoxStore.getInstance().boxFor(Section.class);
        Query<Section> query = null;
        if (menuUuid != null && searchText != null) {
            QueryCondition<Section> condition = Section_.menuUuid.equal(menuUuid)
                    .and(Section_.title.contains(searchText));
            query = box.query(condition).build();
        } else if (menuUuid != null) {
            QueryCondition<Section> condition = Section_.menuUuid.equal(menuUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<Section> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Filters in memory over every stored section rather than with a query. A section qualifies
     * when its type equals the argument and the config enables the "LIKES" feature for it. For
     * example, sectionType 2 keeps the type-2 sections with likes enabled and drops all others.
     */
    public List<Section> getLikedSectionsByType(Long sectionType) {
        try {
            List<Section> allSections = getAllSections();
            List<Section> sections = new ArrayList<>();
            for (Section section : allSections) {
                // equals on the boxed Long compares values, so a null argument matches no section.
                // Any exception thrown inside the loop is logged and yields an empty list.
                if (section.getSectionType().equals(sectionType))
                    if (AppContainer.getInstance().getConfig().isFeatureEnabled(section, "LIKES"))
                        sections.add(section);
            }
            // The result is ordered by Section's own natural ordering, not by the box order.
            Collections.sort(sections);
            return sections;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[52]getSectionBySectionTypeAndLikesEnable:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    public Section getSectionByUuid(String uuid) {
        Query<Section> query = ObjectBoxStore.getInstance().boxFor(Section.class)
                .query(Section_.uuid.equal(uuid)).build();
        Section entity = query.findUnique();
        query.close();
        return entity;
    }

    /**
     * Same in-memory filter as getLikedSectionsByType, without the type test.
     */
    public List<Section> getLikedSections() {
        try {
            List<Section> allSections = getAllSections();
            List<Section> sections = new ArrayList<>();
            for (Section s : allSections) {
                if (AppContainer.getInstance().getConfig().isFeatureEnabled(s, "LIKES"))
                    sections.add(s);
            }
            Collections.sort(sections);
            return sections;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[54]getSectionByLikesEnable:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------Menu
    public List<Menu> getAllMenus() {
        return ObjectBoxStore.getInstance().boxFor(Menu.class).getAll();
    }

    public Menu getMenuByUuid(String uuid) {
        // findUnique returns null when no menu has the uuid.
        Query<Menu> query = ObjectBoxStore.getInstance().boxFor(Menu.class)
                .query(Menu_.uuid.equal(uuid)).build();
        Menu entity = query.findUnique();
        query.close();
        return entity;
    }

    /**
     * Matches menus whose title contains the text. No null check is made here, so the argument
     * goes straight to the ObjectBox condition.
     */
    public List<Menu> searchMenus(String searchText) {
        Box<Menu> box = ObjectBoxStore.getInstance().boxFor(Menu.class);
        Query<Menu> query = box.query(Menu_.title.contains(searchText)).build();
        List<Menu> entities = query.find();
        query.close();
        return entities;
    }

    public Menu getCurrentMenu() {
        try {
            // The selected menu's uuid is kept in preferences under "CurrentMenu", written by
            // saveCurrentMenu. The method returns null when nothing is stored, when no menu has
            // that uuid, or when the lookup fails.
            String menuUuid = AppContainer.getInstance().getPreferences().getString(context, "CurrentMenu");
            if (menuUuid != null) {
                Query<Menu> query = ObjectBoxStore.getInstance().boxFor(Menu.class)
                        .query(Menu_.uuid.equal(menuUuid)).build();
                Menu entity = query.findUnique();
                query.close();
                return entity;
            }
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[45]getCurrentMenu:" + ex.getMessage(), ex);
        }
        return null;
    }

    public void saveCurrentMenu(Menu menu) {
        // Stores only the uuid, so a later getCurrentMenu reloads the menu from the box and sees
        // any changes saved since.
        AppContainer.getInstance().getPreferences().putString(context, "CurrentMenu", menu.getUuid());
    }

    //------------------------------------------------SocialMediaLink

    public List<SocialMediaLink> getSocialMediaLinks() {
        // Returns every stored link with no filtering or ordering; the app-link readers below
        // behave the same way.
        return ObjectBoxStore.getInstance().boxFor(SocialMediaLink.class).getAll();
    }


    //-----------------------------------------------AllAppLinkEntity
    public List<AllAppLinkEntity> getAllAppLinks() {
        return ObjectBoxStore.getInstance().boxFor(AllAppLinkEntity.class).getAll();
    }

    //-----------------------------------------------SimilarAppLinkEntity
    public List<SimilarAppLinkEntity> getSimilarAppLinks() {
        return ObjectBoxStore.getInstance().boxFor(SimilarAppLinkEntity.class).getAll();
    }
    //-------------------------------PromotedAppLinkEntity

    public List<PromotedAppLinkEntity> getPromotedAppLinks() {
        return ObjectBoxStore.getInstance().boxFor(PromotedAppLinkEntity.class).getAll();
    }

    //------------------------------------------------Quote

    public List<Quote> getQuotesBySection(String sectionUuid) {
        // Same read-then-clear-flag sequence as the other per-section readers.
        Query<Quote> query = ObjectBoxStore.getInstance().boxFor(Quote.class)
                .query(Quote_.sectionUuid.equal(sectionUuid)).build();
        List<Quote> entities = query.find();
        query.close();
        String key = "section_" + sectionUuid;
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * Only quote content is searched, since quotes here carry no title condition.
     */
    public List<Quote> searchQuotes(String sectionUuid, String searchText) {
        Box<Quote> box = ObjectBoxStore.getInstance().boxFor(Quote.class);
        Query<Quote> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<Quote> condition = Quote_.sectionUuid.equal(sectionUuid)
                    .and(Quote_.content.contains(searchText));
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<Quote> condition = Quote_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<Quote> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Errors are logged and become an empty list.
     */
    public List<Quote> getLikedQuotes() {
        try {
            Query<Quote> query = ObjectBoxStore.getInstance().boxFor(Quote.class)
                    .query(Quote_.liked.equal(true)).build();
            List<Quote> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[77]getQuoteLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------MediaFile

    public List<MediaFile> getMediaFilesBySection(String sectionUuid) {
        // Also used by getBgImageResources, so building background resources clears a section's
        // update flag as a side effect.
        Query<MediaFile> query = ObjectBoxStore.getInstance().boxFor(MediaFile.class)
                .query(MediaFile_.sectionUuid.equal(sectionUuid)).build();
        List<MediaFile> entities = query.find();
        query.close();
        String key = "section_" + sectionUuid;
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * Title or url must contain the text. A null section gives an empty list.
     */
    public List<MediaFile> searchMediaFiles(String sectionUuid, String searchText) {
        Box<MediaFile> box = ObjectBoxStore.getInstance().boxFor(MediaFile.class);
        Query<MediaFile> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<MediaFile> condition = MediaFile_.sectionUuid.equal(sectionUuid)
                    .and(MediaFile_.title.contains(searchText).or(MediaFile_.url.contains(searchText)));
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<MediaFile> condition = MediaFile_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<MediaFile> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Errors are logged and become an empty list.
     */
    public List<MediaFile> getLikedMediaFiles() {
        try {
            Query<MediaFile> query = ObjectBoxStore.getInstance().boxFor(MediaFile.class)
                    .query(MediaFile_.liked.equal(true)).build();
            List<MediaFile> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[71]getMediaFileLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------HtmlTemplatePage

    public List<HtmlTemplatePage> getHtmlTemplatePagesBySection(String sectionUuid) {
        // Same read-then-clear-flag sequence as the other per-section readers.
        Query<HtmlTemplatePage> query = ObjectBoxStore.getInstance().boxFor(HtmlTemplatePage.class)
                .query(HtmlTemplatePage_.sectionUuid.equal(sectionUuid)).build();
        List<HtmlTemplatePage> entities = query.find();
        query.close();
        String key = "section_" + sectionUuid;
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * Only the title is searched.
     */
    public List<HtmlTemplatePage> searchHtmlTemplatePages(String sectionUuid, String searchText) {
        Box<HtmlTemplatePage> box = ObjectBoxStore.getInstance().boxFor(HtmlTemplatePage.class);
        Query<HtmlTemplatePage> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<HtmlTemplatePage> condition = HtmlTemplatePage_.sectionUuid.equal(sectionUuid)
                    .and(HtmlTemplatePage_.title.contains(searchText));
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<HtmlTemplatePage> condition = HtmlTemplatePage_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<HtmlTemplatePage> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * Errors are logged and become an empty list.
     */
    public List<HtmlTemplatePage> getLikedHtmlTemplatePages() {
        try {
            Query<HtmlTemplatePage> query = ObjectBoxStore.getInstance().boxFor(HtmlTemplatePage.class)
                    .query(HtmlTemplatePage_.liked.equal(true)).build();
            List<HtmlTemplatePage> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[65]getHtmlTemplatePageLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------Contact

    public List<Contact> getContactsBySection(String sectionUuid) {
        // Same read-then-clear-flag sequence as the other per-section readers.
        Query<Contact> query = ObjectBoxStore.getInstance().boxFor(Contact.class)
                .query(Contact_.sectionUuid.equal(sectionUuid)).build();
        List<Contact> entities = query.find();
        query.close();
        String key = "section_" + sectionUuid;
        if (isUpdateFlagSet(key) && entities != null && entities.size() > 0)
            setSectionUpdateFlag(key, false);
        return entities;
    }

    /**
     * A contact matches when any one of address, email, title, phone number or website contains
     * the text, within the given section.
     */
    public List<Contact> searchContacts(String sectionUuid, String searchText) {
        Box<Contact> box = ObjectBoxStore.getInstance().boxFor(Contact.class);
        Query<Contact> query = null;
        if (sectionUuid != null && searchText != null) {
            QueryCondition<Contact> condition = Contact_.sectionUuid.equal(sectionUuid)
                    .and(Contact_.address.contains(searchText).or(Contact_.email.contains(searchText))
                            .or(Contact_.title.contains(searchText))
                            .or(Contact_.phoneNumber.contains(searchText))
                            .or(Contact_.website.contains(searchText))
                    );
            query = box.query(condition).build();
        } else if (sectionUuid != null) {
            QueryCondition<Contact> condition = Contact_.sectionUuid.equal(sectionUuid);
            query = box.query(condition).build();
        }
        if (query != null) {
            List<Contact> entities = query.find();
            query.close();
            return entities;
        }
        return new ArrayList<>();
    }

    /**
     * This catch logs the exception without its message in the text, unlike the other liked
     * readers.
     */
    public List<Contact> getLikedContacts() {
        try {
            Query<Contact> query = ObjectBoxStore.getInstance().boxFor(Contact.class)
                    .query(Contact_.liked.equal(true)).build();
            List<Contact> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[37]getContactLiked:", ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------StaticData

    public StaticData getStaticData(String id) {
        // StaticData has its own string id, separate from the box object id checked in
        // removeStaticData. The method returns null when no row has that id.
        Query<StaticData> query = ObjectBoxStore.getInstance().boxFor(StaticData.class)
                .query(StaticData_.id.equal(id)).build();
        StaticData entity = query.findUnique();
        query.close();
        return entity;
    }

    public List<StaticData> getAllStaticData() {
        try {
            Query<StaticData> query = ObjectBoxStore.getInstance().boxFor(StaticData.class)
                    .query(StaticData_.id.notNull()).build();
            List<StaticData> entities = query.find();
            query.close();
            return entities;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[97]getStaticDataLiked:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------additional

    public boolean isUpdateFlagSet(String key) {
        // A null key, or a key with no log entry, counts as not set.
        if (key == null) return false;
        Query<UpdateLogEntity> query = ObjectBoxStore.getInstance().boxFor(UpdateLogEntity.class)
                .query(UpdateLogEntity_.updateKey.equal(key)).build();
        UpdateLogEntity entity = query.findUnique();
        query.close();
        if (entity != null) return entity.isUpdateFlag();
        return false;
    }

    public String currentTimestamp() {
        // Formats the current time with the default time zone and locale. hh is the 12-hour field
        // and the pattern has no am/pm marker, so 14:05:09 and 02:05:09 on the same day print the
        // same time part, 02:05:09.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
        return dateFormat.format(date);
    }

    //------------------------------------------------BrandingEntity
    private volatile BrandingEntity cachedBranding;

    /**
     * The branding is cached after the first lookup and returned from then on without touching the
     * store. Writes go through saveBrandingAsync, which also updates the cache.
     */
    public BrandingEntity getBranding() {
        // Reading the volatile field once into a local keeps the null test and the early return on
        // the same value.
        BrandingEntity branding = cachedBranding;
        if (branding != null) return branding;
        try {
            // The stored record is keyed by the device id from the app utilities, so the lookup
            // expects at most one branding row per device.
            Query<BrandingEntity> query = ObjectBoxStore.getInstance().boxFor(BrandingEntity.class)
                    .query(BrandingEntity_.deviceId.equal(AppContainer.getInstance().getAppUtils().getDeviceId()))
                    .build();
            cachedBranding = query.findUnique();
            query.close();
            // With no stored row, a fresh entity carrying only the device id is cached and
            // returned. It reaches the store only when it is passed to saveBrandingAsync.
            if (cachedBranding == null) {
                cachedBranding = new BrandingEntity();
                cachedBranding.setDeviceId(AppContainer.getInstance().getAppUtils().getDeviceId());
            }
            return cachedBranding;
        } catch (Exception ex) {
            // An error during the lookup returns null and leaves the cache empty, so the next call
            // tries the store again.
            return null;
        }
    }

    //------------------------------------------------App
    public App getDefaultApp() {
        try {
            // Looks up the App row with the fixed uuid below. It returns null when no row matches
            // or the query fails.
            Query<App> query = ObjectBoxStore.getInstance().boxFor(App.class)
                    .query(App_.uuid.equal("113f8b67-6fca-11eb-ae6e-005056910262")).build();
            App entity = query.findUnique();
            query.close();
            return entity;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Selects which configured section list getBgImageResources reads: image media files or quote
     * texts.
     */
    public enum CustomGreetingResourceSelectionType {
        BG_IMAGES_SELECTION,
        QUOTES_SELECTION
    }

    public List<PERFilesEntity> getBgImageResources(CustomGreetingResourceSelectionType resourceSelectionType) {
        // Builds one PERFilesEntity per configured section string. Each string is split on ";"
        // into section uuid, title and url, in that order. For example, "s1;Birthday;cover.png"
        // yields title "Birthday", url "cover.png" and the files found for section s1. A string
        // with fewer than three parts throws, and the catch turns that into an empty list for the
        // whole call.
        try {
            List<PERFilesEntity> bgImageResources = new ArrayList<>();
            if (resourceSelectionType == CustomGreetingResourceSelectionType.BG_IMAGES_SELECTION) {
                String[] sectionStrings = AppContainer.getInstance().getConfig().getBgImageSections();
                if (sectionStrings != null && sectionStrings.length > 0) {
                    for (String sectionString : sectionStrings) {
                        String[] sectionParts = sectionString.split(";");
                        // The lookup goes through the container's DataModule instance rather than
                        // this one directly.
                        List<MediaFile> mediaFiles = AppContainer.getInstance().getDataModule().
                                getMediaFilesBySection(sectionParts[0]);
                        // An empty or missing local result falls back to a remote fetch for the
                        // same section uuid.
                        if (mediaFiles == null || mediaFiles.size() == 0) {
                            // A remote result is used for this call only; nothing here saves it to
                            // the store.
                            mediaFiles = AppContainer.getInstance().getNetworkModule().getMediafilesSync(sectionParts[0]);
                        }
                        List<String> imageList = new ArrayList<>();
                        for (MediaFile mediaFile : mediaFiles) {
                            // Uppercasing makes the extension test case-insensitive: "a.Jpeg"
                            // becomes "A.JPEG" and is kept, while "a.gif" or "a.mp4" is skipped. A
                            // media file with a null url throws here, which empties the whole
                            // result through the catch.
                            String ext = mediaFile.getUrl().toUpperCase();
                            if (ext.endsWith(".JPG") || ext.endsWith(".JPEG") ||
                                    ext.endsWith(".PNG") || ext.endsWith(".WEBP")) {
                                imageList.add(mediaFile.getUrl());
                            }
                        }

                        // A section whose files include no images still gets an entry, with an
                        // empty files list.
                        PERFilesEntity sectionResources = new PERFilesEntity();
                        sectionResources.setUrl(sectionParts[2]);
                        sectionResources.setTitle(sectionParts[1]);
                        sectionResources.setFiles(imageList);
                        bgImageResources.add(sectionResources);
                    }
                }
            } else if (resourceSelectionType == CustomGreetingResourceSelectionType.QUOTES_SELECTION) {
                String[] quoteSectionStrings = AppContainer.getInstance().getConfig().getQuoteSections();
                if (quoteSectionStrings != null && quoteSectionStrings.length > 0) {
                    for (String quoteSectionString : quoteSectionStrings) {
                        String[] sectionParts = quoteSectionString.split(";");
                        List<Quote> quotes = AppContainer.getInstance().getDataModule().
                                getQuotesBySection(sectionParts[0]);

                        if (quotes == null || quotes.size() == 0) {
                            quotes = AppContainer.getInstance().getNetworkModule().getQuotesSync(sectionParts[0]);
                        }
                        List<String> imageList = new ArrayList<>();
                        // Each quote's content text goes into the files list where the image
                        // branch puts URLs.
                        for (Quote quote : quotes) {
                            imageList.add(quote.getContent());
                        }

                        PERFilesEntity sectionResources = new PERFilesEntity();
                        sectionResources.setUrl(sectionParts[2]);
                        sectionResources.setTitle(sectionParts[1]);
                        sectionResources.setFiles(imageList);
                        bgImageResources.add(sectionResources);
                    }
                }
            }
            return bgImageResources;
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "getBgImagesFromSections:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //-----------------------------------------------PERFilesEntity
    public List<PERFilesEntity> getPerFiles(String title, Long type) {
        // PERFilesEntity stores its type as a string, so the Long argument is compared as its
        // decimal text: type 3 matches "3". A title without a type, or no type at all, returns an
        // empty list.
        try {
            Box<PERFilesEntity> box = ObjectBoxStore.getInstance()
                    .boxFor(PERFilesEntity.class);
            Query<PERFilesEntity> query = null;
            if (title != null && type != null) {
                QueryCondition<PERFilesEntity> condition =
                        PERFilesEntity_.title.equal(title)
                                .and(PERFilesEntity_.type.equal(String.valueOf(type)));
                query = box.query(condition).build();
            } else if (type != null) {
                QueryCondition<PERFilesEntity> condition =
                        PERFilesEntity_.type.equal(String.valueOf(type));
                query = box.query(condition).build();
            }
            if (query != null) {
                List<PERFilesEntity> entities = query.find();
                query.close();
                return entities;
            }
        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[16]getPERFilesEntity:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //-----------------------------------------------PERSetEntity
    public List<PERSetEntity> getPerSets(String title, Long type) {
        // Here the type is compared numerically. The null rules are the same as in getPerFiles: no
        // type means an empty list.
        try {
            Box<PERSetEntity> box = ObjectBoxStore.getInstance()
                    .boxFor(PERSetEntity.class);
            Query<PERSetEntity> query = null;
            if (title != null && type != null) {
                QueryCondition<PERSetEntity> condition =
                        PERSetEntity_.title.equal(title)
                                .and(PERSetEntity_.type.equal(type));
                query = box.query(condition).build();
            } else if (type != null) {
                QueryCondition<PERSetEntity> condition =
                        PERSetEntity_.type.equal(type);
                query = box.query(condition).build();
            }
            if (query != null) {
                List<PERSetEntity> entities = query.find();
                query.close();
                // Children are attached with a separate query per parent, matching
                // PERSet.parentUuid to the parent's uuid, so n parents cost n extra queries.
                Box<PERSet> perSetBox = ObjectBoxStore.getInstance().boxFor(PERSet.class);
                for (PERSetEntity entity : entities) {
                    Query<PERSet> subQuery = perSetBox.query(PERSet_.parentUuid.equal(entity.getUuid())).build();
                    entity.setResourceSets(subQuery.find());
                    subQuery.close();
                }
                return entities;
            }

        } catch (Exception ex) {
            AppContainer.getInstance().getLogger().error(logTag, "[19]getPERSetEntity:" + ex.getMessage(), ex);
        }
        return new ArrayList<>();
    }

    //------------------------------------------------TBMParamPairEntity

    public String[] getTbmParamKeys(long paramEntityId) {
        // Returns each distinct paramName among the parent's pairs. A parent id of 0, or a null
        // from findStrings, gives an empty array, so callers never receive null.
        if (paramEntityId == 0) return new String[]{};
        Query<TBMParamPairEntity> query = ObjectBoxStore.getInstance().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        String[] keys = query.property(TBMParamPairEntity_.paramName).distinct().findStrings();
        query.close();
        if (keys == null) return new String[]{};
        return keys;

    }

    //------------------------------------------------ use async operations

    public boolean saveAppAsync(App entity) {
        // The task runs saveApp off the caller's thread and hands its result to onAppSaved, which
        // ignores it. The method returns true once the task is queued, not once the row is stored;
        // the other async saves follow the same shape.
        TaskExecutor.getInstance().execute(
                () -> saveApp(entity),
                result -> onAppSaved(result)
        );
        return true;
    }

    /**
     * put returns the stored object's id, so a positive value means the write went through.
     */
    private static Boolean saveApp(App entity) {
        return ObjectBoxStore.getInstance().boxFor(App.class)
                .put(entity) > 0;
    }

    private static void onAppSaved(Boolean result) {
    }

    public boolean saveBrandingAsync(BrandingEntity entity) {
        // The cache is replaced before the task is queued and keeps the new values whatever the
        // background put returns.
        cachedBranding = entity;
        TaskExecutor.getInstance().execute(
                () -> saveBranding(entity),
                result -> onBrandingSaved(result)
        );
        return true;
    }

    /**
     * saveBrandingAsync updates the cache on the caller's thread before queueing this put, so
     * getBranding returns the new values even while the background write is still pending.
     */
    private static Boolean saveBranding(BrandingEntity entity) {

        return ObjectBoxStore.getInstance().boxFor(BrandingEntity.class)
                .put(entity) > 0;
    }

    private static void onBrandingSaved(Boolean result) {
    }

    public boolean savePerSetsAsync(List<PERSetEntity> entities) {
        // Queues savePerSets; the true result only reports that the task was queued.
        TaskExecutor.getInstance().execute(
                () -> savePerSets(entities),
                result -> onPerSetsSaved(result)
        );
        return true;
    }

    /**
     * Parents are stored first, then each parent's resourceSets in the PERSet box. Nothing here
     * sets PERSet.parentUuid, and getPerSets finds children only through that field, so callers
     * must link each child to its parent's uuid before saving. The false result is ignored by
     * onPerSetsSaved.
     */
    private static Boolean savePerSets(List<PERSetEntity> entities) {
        ObjectBoxStore.getInstance().boxFor(PERSetEntity.class)
                .put(entities);

        Box<PERSet> resourceSetBox = ObjectBoxStore.getInstance().boxFor(PERSet.class);
        for (PERSetEntity entity : entities) {
            List<PERSet> resourceSets = entity.getResourceSets();
            resourceSetBox.put(resourceSets);
        }
        return false;
    }

    private static void onPerSetsSaved(Boolean result) {
    }

    public boolean savePerFilesAsync(List<PERFilesEntity> entities) {
        TaskExecutor.getInstance().execute(
                () -> savePerFiles(entities),
                result -> onPerFilesSaved(result)
        );
        return true;
    }

    private static Boolean savePerFiles(List<PERFilesEntity> entities) {
        // A plain bulk put with no liked-state handling, unlike the content list saves.
        ObjectBoxStore.getInstance().boxFor(PERFilesEntity.class)
                .put(entities);
        return false;
    }

    private static void onPerFilesSaved(Boolean result) {
    }

    public boolean saveAllAppLinksAsync(List<AllAppLinkEntity> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveAllAppLinks(entities),
                result -> onAllAppLinksSaved(result)
        );
        return true;
    }

    private static Boolean saveAllAppLinks(List<AllAppLinkEntity> entities) {
        // Writes the list as given, overwriting rows with matching ids. The promoted, similar and
        // social link saves below work the same way.
        ObjectBoxStore.getInstance().boxFor(AllAppLinkEntity.class)
                .put(entities);
        return false;
    }

    private static void onAllAppLinksSaved(Boolean result) {
    }

    public boolean savePromotedAppLinksAsync(List<PromotedAppLinkEntity> entities) {
        TaskExecutor.getInstance().execute(
                () -> savePromotedAppLinks(entities),
                result -> onPromotedAppLinksSaved(result)
        );
        return true;
    }

    private static Boolean savePromotedAppLinks(List<PromotedAppLinkEntity> entities) {
        ObjectBoxStore.getInstance().boxFor(PromotedAppLinkEntity.class)
                .put(entities);
        return false;
    }

    private static void onPromotedAppLinksSaved(Boolean result) {
    }

    public boolean saveSimilarAppLinksAsync(List<SimilarAppLinkEntity> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveSimilarAppLinks(entities),
                result -> onSimilarAppLinksSaved(result)
        );
        return true;
    }

    private static Boolean saveSimilarAppLinks(List<SimilarAppLinkEntity> entities) {
        ObjectBoxStore.getInstance().boxFor(SimilarAppLinkEntity.class)
                .put(entities);
        return false;
    }

    private static void onSimilarAppLinksSaved(Boolean result) {
    }

    public boolean saveSocialMediaLinksAsync(List<SocialMediaLink> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveSocialMediaLinks(entities),
                result -> onSocialMediaLinksSaved(result)
        );
        return true;
    }

    private static Boolean saveSocialMediaLinks(List<SocialMediaLink> entities) {
        ObjectBoxStore.getInstance().boxFor(SocialMediaLink.class)
                .put(entities);
        return false;
    }

    private static void onSocialMediaLinksSaved(Boolean result) {
    }

    public boolean saveMediaFilesAsync(List<MediaFile> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveMediaFiles(entities),
                result -> onMediaFilesSaved(result)
        );
        return true;
    }

    private static Boolean saveMediaFiles(List<MediaFile> entities) {
        // Liked marks survive a refresh. The liked rows are read before the put, because incoming
        // entities may carry liked false and overwrite them. After the put, each previously liked
        // uuid is looked up again and, if found, marked liked and stored. For example, if m1 is
        // liked and the new list has m1 with liked false, the put clears it and the loop sets it
        // back.
        Box<MediaFile> box = ObjectBoxStore.getInstance().boxFor(MediaFile.class);
        Query<MediaFile> query = box.query(MediaFile_.liked.equal(true)).build();
        List<MediaFile> liked = query.find();
        query.close();
        box.put(entities);
        for (MediaFile likedMediaFile : liked) {
            // findUnique throws if more than one row now has this uuid, and nothing in this method
            // catches it.
            Query<MediaFile> update = box.query(MediaFile_.uuid.equal(likedMediaFile.getUuid())).build();
            MediaFile newEntity = update.findUnique();
            update.close();
            // Null when no row has that uuid; then that entry is simply skipped.
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onMediaFilesSaved(Boolean result) {
    }

    public boolean saveHtmlTemplatePagesAsync(List<HtmlTemplatePage> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveHtmlTemplatePages(entities),
                result -> onHtmlTemplatePagesSaved(result)
        );
        return true;
    }

    private static Boolean saveHtmlTemplatePages(List<HtmlTemplatePage> entities) {
        // Re-marks previously liked pages after the put in the same way as saveMediaFiles.
        Box<HtmlTemplatePage> box = ObjectBoxStore.getInstance().boxFor(HtmlTemplatePage.class);
        Query<HtmlTemplatePage> query = box.query(HtmlTemplatePage_.liked.equal(true)).build();
        List<HtmlTemplatePage> liked = query.find();
        query.close();
        box.put(entities);
        for (HtmlTemplatePage likedEntity : liked) {
            Query<HtmlTemplatePage> likedQuery = box.query(HtmlTemplatePage_.uuid.equal(likedEntity.getUuid())).build();
            HtmlTemplatePage newEntity = likedQuery.findUnique();
            likedQuery.close();
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onHtmlTemplatePagesSaved(Boolean result) {
    }

    public boolean saveContactsAsync(List<Contact> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveContacts(entities),
                result -> onContactsSaved(result)
        );
        return true;
    }

    private static Boolean saveContacts(List<Contact> entities) {
        // Re-marks previously liked contacts after the put in the same way as saveMediaFiles.
        Box<Contact> box = ObjectBoxStore.getInstance().boxFor(Contact.class);
        Query<Contact> query = box.query(Contact_.liked.equal(true)).build();
        List<Contact> liked = query.find();
        query.close();
        box.put(entities);
        for (Contact likedContact : liked) {
            Query<Contact> update = box.query(Contact_.uuid.equal(likedContact.getUuid())).build();
            Contact newEntity = update.findUnique();
            update.close();
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onContactsSaved(Boolean result) {
    }



    public boolean saveQuotesAsync(List<Quote> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveQuotes(entities),
                result -> onQuotesSaved(result)
        );
        return true;
    }

    private static Boolean saveQuotes(List<Quote> entities) {
        // Re-marks previously liked quotes after the put in the same way as saveMediaFiles.
        Box<Quote> box = ObjectBoxStore.getInstance().boxFor(Quote.class);
        Query<Quote> query = box.query(Quote_.liked.equal(true)).build();
        List<Quote> liked = query.find();
        query.close();
        box.put(entities);
        for (Quote likedEntity : liked) {
            Query<Quote> likedQuery = box.query(Quote_.uuid.equal(likedEntity.getUuid())).build();
            Quote newEntity = likedQuery.findUnique();
            likedQuery.close();
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onQuotesSaved(Boolean result) {
    }

    public boolean saveStoriesAsync(List<Story> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveStories(entities),
                result -> onStoriesSaved(result)
        );
        return true;
    }

    private static Boolean saveStories(List<Story> entities) {
        // Re-marks previously liked stories after the put in the same way as saveMediaFiles.
        Box<Story> box = ObjectBoxStore.getInstance().boxFor(Story.class);
        Query<Story> query = box.query(Story_.liked.equal(true)).build();
        List<Story> liked = query.find();
        query.close();
        box.put(entities);
        for (Story likedEntity : liked) {
            Query<Story> likedQuery = box.query(Story_.uuid.equal(likedEntity.getUuid())).build();
            Story newEntity = likedQuery.findUnique();
            likedQuery.close();
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onStoriesSaved(Boolean result) {
    }

    public boolean saveWebUrlsAsync(List<WebUrl> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveWebUrls(entities),
                result -> onWebUrlsSaved(result)
        );
        return true;
    }

    private static Boolean saveWebUrls(List<WebUrl> entities) {
        // Re-marks previously liked web links after the put in the same way as saveMediaFiles.
        Box<WebUrl> box = ObjectBoxStore.getInstance().boxFor(WebUrl.class);
        Query<WebUrl> query = box.query(WebUrl_.liked.equal(true)).build();
        List<WebUrl> liked = query.find();
        query.close();
        box.put(entities);
        for (WebUrl likedEntity : liked) {
            Query<WebUrl> likedQuery = box.query(WebUrl_.uuid.equal(likedEntity.getUuid())).build();
            WebUrl newEntity = likedQuery.findUnique();
            likedQuery.close();
            if (newEntity != null) {
                newEntity.setLiked(true);
                box.put(newEntity);
            }
        }
        return false;
    }

    private static void onWebUrlsSaved(Boolean result) {
    }

    public void setUpdateTime(String key, Long value) {
        // Queues the update-log write. The helper takes the time first and the key second.
        TaskExecutor.getInstance().execute(
                () -> setUpdateTimeIfNewer(value, key),
                result -> onUpdateTimeSet(result)
        );
    }

    private static Integer setUpdateTimeIfNewer(Long newTime, String key) {
        // Raises the key's flag when the new time is later than the stored one, and records the
        // time, but only while the flag is down. Once raised, later times are ignored until a
        // per-section reader clears it. For example, with stored time 100 and the flag down, time
        // 150 raises the flag and stores 150, and a following 200 leaves the stored time at 150.
        // The row is written whenever both arguments are non-null, which creates one for an
        // unknown key. A -1 result is returned and ignored.
        if (newTime == null || key == null) return -1;
        Box<UpdateLogEntity> box = ObjectBoxStore.getInstance().boxFor(UpdateLogEntity.class);
        Query<UpdateLogEntity> query = box.query(UpdateLogEntity_.updateKey.equal(key)).build();
        UpdateLogEntity entity = query.findUnique();
        query.close();
        if (entity == null) {
            // A new entry starts with the entity's default update time, and the first comparison
            // runs against that value.
            entity = new UpdateLogEntity();
            entity.setUpdateKey(key);
        }
        if (!entity.isUpdateFlag()) {
            entity.setUpdateFlag(newTime > entity.getUpdateTime());
            entity.setUpdateTime(newTime);
        }
        box.put(entity);
        return -1;
    }

    private static void onUpdateTimeSet(Integer result) {
    }

    public void clearUpdateLogsAsync() {
        // Removes every update-log entry, so every key reads as not flagged until setUpdateTime or
        // setSectionUpdateFlag writes it again.
        TaskExecutor.getInstance().execute(
                DataModule::clearUpdateLogs,
                result -> onUpdateLogsCleared(result)
        );
    }

    private static Integer clearUpdateLogs() {
        Box<UpdateLogEntity> box = ObjectBoxStore.getInstance().boxFor(UpdateLogEntity.class);
        box.removeAll();
        return -1;
    }

    private static void onUpdateLogsCleared(Integer result) {
    }

    public boolean saveStaticData(StaticData entity) {
        // Runs on the caller's thread, unlike the list saves, and returns true when put gives a
        // positive id.
        return ObjectBoxStore.getInstance().boxFor(StaticData.class)
                .put(entity) > 0;
    }

    public boolean removeStaticData(String key) {
        // Looks the row up by its string id, then removes it by box object id. No row, or a row
        // whose object id is 0 or less, gives false.
        Box<StaticData> box = ObjectBoxStore.getInstance().boxFor(StaticData.class);
        Query<StaticData> query = box.query(StaticData_.id.equal(key)).build();
        StaticData entity = query.findUnique();
        query.close();
        if (entity == null || entity.getObjectId() <= 0) return false;
        return box.remove(entity);
    }

    public boolean saveWebUrl(WebUrl entity) {
        // Single-row saves run on the caller's thread and store the entity as given, including its
        // liked flag, without the re-marking done by the list saves.
        return ObjectBoxStore.getInstance().boxFor(WebUrl.class)
                .put(entity) > 0;
    }

    public boolean saveStory(Story entity) {
        return ObjectBoxStore.getInstance().boxFor(Story.class)
                .put(entity) > 0;
    }

    public boolean saveContact(Contact entity) {
        return ObjectBoxStore.getInstance().boxFor(Contact.class)
                .put(entity) > 0;
    }

    public boolean saveHtmlTemplatePage(HtmlTemplatePage entity) {
        return ObjectBoxStore.getInstance().boxFor(HtmlTemplatePage.class)
                .put(entity) > 0;
    }

    public boolean saveQuote(Quote entity) {
        return ObjectBoxStore.getInstance().boxFor(Quote.class)
                .put(entity) > 0;
    }

    public boolean saveMediaFile(MediaFile entity) {
        return ObjectBoxStore.getInstance().boxFor(MediaFile.class)
                .put(entity) > 0;
    }

    public boolean saveSectionsAsync(List<Section> entities) {
        // Sections are bulk-put with no liked handling and no change to any update flag; menus
        // below work the same way.
        TaskExecutor.getInstance().execute(
                () -> saveSections(entities),
                result -> onSectionsSaved(result)
        );
        return true;
    }

    private static Boolean saveSections(List<Section> entities) {

        ObjectBoxStore.getInstance().boxFor(Section.class)
                .put(entities);
        return false;
    }

    private static void onSectionsSaved(Boolean result) {
    }

    public boolean saveMenusAsync(List<Menu> entities) {
        TaskExecutor.getInstance().execute(
                () -> saveMenus(entities),
                result -> onMenusSaved(result)
        );
        return true;
    }

    private static Boolean saveMenus(List<Menu> entities) {

        ObjectBoxStore.getInstance().boxFor(Menu.class)
                .put(entities);
        return false;
    }

    private static void onMenusSaved(Boolean result) {
    }

    public boolean deleteTbmTemplate(TBMTemplateEntity entity) {
        // Same rule as deleteTbmParam: only a stored entity can be removed.
        if (entity != null && entity.getId() > 0)
            return ObjectBoxStore.getInstance().boxFor(TBMTemplateEntity.class).remove(entity);
        return false;
    }

    public boolean deleteTbmParamPair(TBMParamPairEntity entity) {
        if (entity != null && entity.getId() > 0) {
            // After a successful removal, the parent's key strings are rebuilt so they no longer
            // include this pair.
            boolean removed = ObjectBoxStore.getInstance().boxFor(TBMParamPairEntity.class).remove(entity);
            if (removed)
                refreshTbmParamKeys(entity.getParamEntityId());
            return removed;
        }
        return false;
    }

    private void refreshTbmParamKeys(long paramEntityId) {
        // Recomputes the parent's keysStr and keyValueMapStr with TbmParamFormatter from all pairs
        // still stored under it, then writes the parent back. This runs synchronously and expects
        // the parent row to exist, because get returns null for an unknown id.
        if (paramEntityId == 0) return;
        Box<TBMParamEntity> tbmParamEntityBox = ObjectBoxStore.getInstance().boxFor(TBMParamEntity.class);
        Query<TBMParamPairEntity> query = ObjectBoxStore.getInstance().boxFor(TBMParamPairEntity.class)
                .query(TBMParamPairEntity_.paramEntityId.equal(paramEntityId)).build();
        List<TBMParamPairEntity> entities = query.find();
        query.close();
        String keyString = TbmParamFormatter.keysString(entities);
        String keyValueString = TbmParamFormatter.keyValueMap(entities);
        TBMParamEntity paramEntity = tbmParamEntityBox.get(paramEntityId);
        paramEntity.setKeysStr(keyString);
        paramEntity.setKeyValueMapStr(keyValueString);
        tbmParamEntityBox.put(paramEntity);
    }

    public boolean saveTbmParamPair(TBMParamPairEntity entity) {
        // A pair with no parent gets a new TBMParamEntity stamped with currentTimestamp. put
        // returns the new id, which becomes the pair's paramEntityId before the pair itself is
        // saved. For example, if the new parent receives id 7, the pair is stored with
        // paramEntityId 7.
        if (entity.getParamEntityId() == 0) {
            TBMParamEntity paramEntity = new TBMParamEntity();
            Box<TBMParamEntity> tbmParamEntityBox = ObjectBoxStore.getInstance().boxFor(TBMParamEntity.class);
            paramEntity.setCreatedOn(currentTimestamp());
            entity.setParamEntityId(tbmParamEntityBox.put(paramEntity));
        }
        // Refreshes only after a successful put, so the parent's key strings include this pair.
        boolean saved = ObjectBoxStore.getInstance().boxFor(TBMParamPairEntity.class).put(entity) > 0;
        if (saved)
            refreshTbmParamKeys(entity.getParamEntityId());
        return saved;
    }

    public boolean saveTbmTemplate(TBMTemplateEntity entity) {
        Box<TBMTemplateEntity> box = ObjectBoxStore.getInstance().boxFor(TBMTemplateEntity.class);
        // createdOn is stamped only on a template that was never stored, so saving edits keeps the
        // original creation time.
        if (entity.getId() == 0)
            entity.setCreatedOn(currentTimestamp());
        return box.put(entity) > 0;
    }

    public void setSectionUpdateFlag(String key, boolean flag) {
        // The write is queued, so isUpdateFlagSet may still return the old value right after this
        // returns.
        TaskExecutor.getInstance().execute(
                () -> setUpdateFlagByKey(key, flag),
                result -> onUpdateFlagSet(result)
        );
    }

    private static Integer setUpdateFlagByKey(String key, boolean flag) {
        // Unlike setUpdateTimeIfNewer, this sets the flag unconditionally and leaves the stored
        // time alone. It creates the entry for an unknown key, and a null key returns without
        // writing.
        if (key == null) return -1;
        Box<UpdateLogEntity> box = ObjectBoxStore.getInstance().boxFor(UpdateLogEntity.class);
        Query<UpdateLogEntity> query = box.query(UpdateLogEntity_.updateKey.equal(key)).build();
        UpdateLogEntity entity = query.findUnique();
        query.close();
        if (entity == null) {
            entity = new UpdateLogEntity();
            entity.setUpdateKey(key);
        }
        entity.setUpdateFlag(flag);
        box.put(entity);
        return -1;
    }

    private static void onUpdateFlagSet(Integer result) {
    }
}
