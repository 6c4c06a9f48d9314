/*
 * Wraps a Retrofit ApiService for the app's content backend. Most fetch methods follow the same
 * steps: build a request with the shared query parameters, send it either asynchronously through
 * enqueueRequest or blocking with execute, store the returned data through AppContainer's data
 * module, and report to the caller. For menus, the app, sections and per-section content, they
 * also clear the matching update flag. The Retrofit instance is static and the ApiService is per
 * instance; both are built lazily from the base domain held in preferences, and updateTzAppsConfig
 * can replace that domain and clear both so the next call rebuilds them. saveAppTimestamps records
 * server update times under the same key strings the fetch methods later pass to
 * setSectionUpdateFlag. Blocking methods must run off the main thread and let IOException reach
 * the caller, while async methods turn offline state, transport errors and bad replies into a
 * false result carrying a message and an ErrorCodes value.
 */
package com.google.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.AppContentsTimestampFlag;
import com.evdenia.dtos.entity.AppTimestamp;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.models.TzAppConfigDto;
import com.evdenia.hindidailywishes.R;
import com.evdenia.utils.ErrorCodes;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NetworkModule {

    /**
     * Sent both as the "i" query parameter and as the id inside IdRequest or PhotoeditorRequest
     * for app-wide calls such as menus, app links and timestamps.
     */
    private static final String INIT_HASH = "YOUR_APP_ID";

    /**
     * Log prefix; each request logs an "ACS:" line when it starts and an "ACE:" line with the
     * outcome, so the two can be paired in the log.
     */
    private final String tag = "NetworkModule";
    /**
     * Static, so every NetworkModule shares one client. It captures the base URL at the moment
     * getRetrofit builds it, and a later change to the stored domain is only picked up after this
     * is reset to null.
     */
    private static Retrofit retrofit;
    /**
     * Used for string resources, preferences, the connectivity service and the offline toast. It
     * must stay valid for as long as async callbacks can still arrive, because they read strings
     * from it.
     */
    Context context;
    /**
     * Cached per instance and created from the shared Retrofit by getApiService; null means it
     * will be rebuilt on next use.
     */
    private ApiService apiService;
    private String pendingMessage = "";

    /**
     * No client is built here; the first request triggers getApiService and getRetrofit.
     */
    public NetworkModule(Context context) {
        this.context = context;
    }

    /**
     * Returns true once the response and its data are present and the times have been written,
     * whether or not app config properties came along; a null response or null data leaves
     * everything untouched and returns false.
     */
    private boolean saveAppTimestamps(ApiResponse<AppTimestamp> response) {
        if (
                response != null
                        && response.getResult().getData() != null
        ) {
            AppTimestamp timestamp = response.getResult().getData();
            // The three fixed keys "app", "menu" and "section" are the same strings that getApp,
            // getMenus/getMenuSync and getSections/getSectionsSync pass when they clear their
            // flags.
            AppContainer.getInstance().getDataModule().setUpdateTime("app", timestamp.getAppLastUpdatedOn());
            AppContainer.getInstance().getDataModule().setUpdateTime("menu", timestamp.getMenuLastUpdatedOn());
            AppContainer.getInstance().getDataModule().setUpdateTime("section", timestamp.getSectionLastUpdatedOn());

            // Each content section gets its own key built from its uuid; for example a section
            // uuid "ab12" is stored as "section_ab12", the key getStories, getQuotes and the other
            // per-section fetches clear.
            for (AppContentsTimestampFlag data : timestamp.getContentsUpdateFlags()) {
                AppContainer.getInstance().getDataModule().setUpdateTime("section_" + data.getSectionUuid(), data.getLastUpdatedOn());
            }

            // Every property is stored as a string through "" + value, so a boolean true becomes
            // "true", a number 5 becomes "5", and a null package name becomes the text "null";
            // readers must parse these strings back.
            if (timestamp.getAppConfProperty() != null) {
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_primiumAppPkg", "" + timestamp.getAppConfProperty().getPrimiumAppPkg());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_enableInterstitialAds", "" + timestamp.getAppConfProperty().isEnableInterstitialAds());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_popupThresold", "" + timestamp.getAppConfProperty().getPopupThresold());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_enableBlogLink", "" + timestamp.getAppConfProperty().isEnableBlogLink());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_enableBuyGiftLink", "" + timestamp.getAppConfProperty().isEnableBuyGiftLink());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_enablePlayGameLink", "" + timestamp.getAppConfProperty().isEnablePlayGameLink());
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_enableBuyMeCoffeeLink", "" + timestamp.getAppConfProperty().isEnableBuyMeCoffeeLink());

                // This preference supplies the interval that updateTzAppsConfig compares against.
                AppContainer.getInstance().getPreferences().putString(context, "PREFKEY_TZAPPS_BasePathCheckFrequency", "" + timestamp.getAppConfProperty().getBasePathCheckFrequency());
            }

            // True only reports that the timestamps were stored; it says nothing about whether any
            // of them changed.
            return true;
        }

        return false;
    }

    /**
     * Shared asynchronous path for every non-blocking request. The callback receives isSuccess
     * true only for a 2xx reply with a non-null body, together with the success string and
     * ErrorCodes.SUCCESS. Every other outcome yields false, a null body, a localized message and
     * either INTERNET_OFFLINE or SERVER_ERROR.
     */
    private <T> void enqueueRequest(final ResultCallback<T> callback, Call<T> call) {
        // The connectivity check goes through AppContainer's network module rather than this
        // instance. When offline, the callback runs synchronously on the calling thread and the
        // call is never enqueued, so listeners can get onStart and onResult back to back.
        if (!AppContainer.getInstance().getNetworkModule().isNetworkAvailable()) {
            AppContainer.getInstance().getLogger().log(tag, "User is Offline");
            callback.onResult(false, null, context.getString(R.string.offline), ErrorCodes.INTERNET_OFFLINE);
            return;
        }

        // From here the result arrives later through Retrofit's callback, after the calling method
        // has already returned.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport failures such as timeouts or unreachable hosts end here and are
                // reported with the same message as server errors.
                AppContainer.getInstance().getLogger().log(tag, "Error : " + t.toString());
                callback.onResult(false, null, context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // This is the only branch that reports success, so callers may use the body
                // without a null check whenever isSuccess is true.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        T responseBody = response.body();
                        callback.onResult(true, responseBody, context.getString(R.string.success), ErrorCodes.SUCCESS);
                    } else {
                        // A 2xx reply without a body is treated as a server error rather than as
                        // an empty success.
                        AppContainer.getInstance().getLogger().log(tag, "response body is null");
                        callback.onResult(false, null, context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
                    }
                } else {
                    // Any non-2xx status, such as 404 or 500, is logged with its code, and the
                    // caller only sees SERVER_ERROR.
                    AppContainer.getInstance().getLogger().log(tag, "error code=" + response.code());
                    callback.onResult(false, null, context.getString(R.string.something_went_wrong), ErrorCodes.SERVER_ERROR);
                }
            }
        });
    }

    /**
     * Builds a fresh map on each call, so callers can add to it without affecting other requests;
     * Retrofit sends the map alongside the request body.
     */
    private Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();

        params.put("i", INIT_HASH);

        params.put("v", "2.0.69");
        params.put("av", "v2");
        params.put("sv", "4");
        // The device hash is read from preferences on every request, so a new value is used from
        // the next call onward.
        params.put("h", AppContainer.getInstance().getPreferences().getDeviceHash(context));

        return params;
    }

    /**
     * onStart is always called before the request is sent, even when the device is offline. On
     * success the menus are saved, the "menu" flag is cleared and the list is handed to the
     * listener.
     */
    public void getMenus(final RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getMenus():");
        listener.onStart();

        // The request identifies the app with INIT_HASH in the body as well as in the "i"
        // parameter.
        Call<ApiResponse<List<Menu>>> call = this.getApiService().getMenus(new IdRequest(INIT_HASH), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<Menu>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Menu>> response, String msg, ErrorCodes errorCode) {
                // Two levels of success are checked: isSuccess comes from the HTTP layer and
                // response.isSuccess() from the API wrapper. Short-circuiting keeps the null
                // response on failure from being dereferenced. If HTTP succeeds but the wrapper
                // reports failure, the listener gets false together with the success string and
                // SUCCESS code that enqueueRequest supplied.
                if (isSuccess && response.isSuccess()) {
                    // Saving is started asynchronously, so the listener gets the list without
                    // waiting for storage to finish.
                    AppContainer.getInstance().getDataModule().saveMenusAsync(response.getResult().getData());
                    // The flag is cleared right after saving starts, not after it finishes.
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("menu", false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                // Logged for both branches, after the listener has returned.
                AppContainer.getInstance().getLogger().log(tag, "ACE:getMenus():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Blocking variant of getMenus. It returns null when the HTTP call is not successful, the
     * body is empty or has no result wrapper, and IOException from execute() is passed to the
     * caller.
     */
    public List<Menu> getMenuSync() throws IOException {
        // Blocks on execute, so this must run off the main thread, where Android rejects network
        // calls. There is no offline check here; a connection failure reaches the caller as the
        // IOException.
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "getMenuBySync()");

        Call<ApiResponse<List<Menu>>> call = getApiService().getMenus(new IdRequest(INIT_HASH), getCommonParams());
        Response<ApiResponse<List<Menu>>> response = call.execute();
        // Only the HTTP status, the body and the result wrapper are checked here; the wrapper's
        // own success flag is not consulted, unlike in getMenus.
        if (response != null && response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            AppContainer.getInstance().getDataModule().saveMenusAsync(response.body().getResult().getData());
            AppContainer.getInstance().getDataModule().setSectionUpdateFlag("menu", false);

            return response.body().getResult().getData();
        }

        return null;
    }

    /**
     * Same flow as getMenus, but scoped to one section; the flag cleared is "section_" +
     * sectionUuid, for example "section_ab12", matching the key saveAppTimestamps writes.
     */
    public void getStories(String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getStories():sectionUuid=" + sectionUuid);

        listener.onStart();

        // SectionRequest carries the section uuid in the body, while the app id still travels in
        // the common parameters.
        Call<ApiResponse<List<Story>>> call = this.getApiService().getStories(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<Story>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Story>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveStoriesAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getStories():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Contacts clear the same per-section key as stories, quotes, media files, HTML templates and
     * web URLs, so whichever content type a section holds, fetching it marks that section current.
     */
    public void getContacts(String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getContacts():sectionUuid=" + sectionUuid);

        listener.onStart();

        Call<ApiResponse<List<Contact>>> call = this.getApiService().getContacts(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<Contact>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Contact>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveContactsAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getContacts():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Saves the fetched pages and clears the "section_" + uuid flag only when both HTTP and
     * wrapper report success.
     */
    public void getHtmltemplates(final String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getHtmltemplates():sectionUuid=" + sectionUuid);

        listener.onStart();

        Call<ApiResponse<List<HtmlTemplatePage>>> call = this.getApiService().getHtmltemplates(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<HtmlTemplatePage>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<HtmlTemplatePage>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveHtmlTemplatePagesAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getHtmltemplates():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Asynchronous media file fetch; getMediafilesSync below does the same work blocking.
     */
    public void getMediafiles(String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getMediafiles():sectionUuid=" + sectionUuid);

        listener.onStart();

        Call<ApiResponse<List<MediaFile>>> call = this.getApiService().getMediafiles(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<MediaFile>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<MediaFile>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveMediaFilesAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getMediafiles():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Blocking form of getMediafiles; it returns null on a non-2xx status, an empty body or a
     * missing result wrapper, and passes IOException to the caller.
     */
    public List<MediaFile> getMediafilesSync(String sectionUuid) throws IOException {
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "getMediafilesSync()");

        Call<ApiResponse<List<MediaFile>>> call = this.getApiService().getMediafiles(new SectionRequest(sectionUuid), getCommonParams());

        Response<ApiResponse<List<MediaFile>>> response = call.execute();
        if (response != null && response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            AppContainer.getInstance().getDataModule().saveMediaFilesAsync(response.body().getResult().getData());
            AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);

            return response.body().getResult().getData();
        }

        return null;
    }

    /**
     * The endpoint returns a bare list of strings with no ApiResponse wrapper, and only its first
     * element is reported.
     */
    public void getPropValue(String propName, final ResultListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "getPropValue()");

        listener.onStart();

        Call<List<String>> call = this.getApiService().getPropValue(propName, getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<List<String>>() {
            @Override
            public void onResult(boolean isSuccess, List<String> response, String msg, ErrorCodes errorCodes) {
                // For example, a reply of ["a", "b"] reports "a". An empty or null list is
                // reported as failure but keeps the message and code from enqueueRequest, which
                // for a 2xx reply are the success string and SUCCESS.
                if (isSuccess && response != null && response.size() > 0) {
                    listener.onResult(true, response.get(0), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCodes);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getPropValue():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * App link lists are saved but have no update-flag key, so nothing is cleared here.
     */
    public void getSimilarAppLinks(final RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getSimilarAppLinks()");

        listener.onStart();

        // The body is IdRequest(INIT_HASH), so the list requested is the one for this app.
        Call<ApiResponse<List<SimilarAppLinkEntity>>> call = this.getApiService().getSimilarAppLinks(new IdRequest(INIT_HASH), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<SimilarAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<SimilarAppLinkEntity>> response, String msg, ErrorCodes errorCodes) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveSimilarAppLinksAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCodes);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getSimilarAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Same flow as getSimilarAppLinks but saved through savePromotedAppLinksAsync.
     */
    public void getPromotedAppLinks(final RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getPromotedAppLinks()");

        listener.onStart();

        Call<ApiResponse<List<PromotedAppLinkEntity>>> call = this.getApiService().getPromotedAppLinks(new IdRequest(INIT_HASH), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<PromotedAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PromotedAppLinkEntity>> response, String msg, ErrorCodes errorCodes) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().savePromotedAppLinksAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCodes);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getPromotedAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Same flow as getSimilarAppLinks but saved through saveAllAppLinksAsync.
     */
    public void getAllAppLinks(final RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getAllAppLinks()");

        listener.onStart();

        Call<ApiResponse<List<AllAppLinkEntity>>> call = this.getApiService().getAllAppLinks(new IdRequest(INIT_HASH), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<AllAppLinkEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<AllAppLinkEntity>> response, String msg, ErrorCodes errorCodes) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveAllAppLinksAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCodes);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getAllAppLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Asynchronous quote fetch for one section; it clears "section_" + sectionUuid on success.
     */
    public void getQuotes(String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getQuotes():sectionUuid=" + sectionUuid);

        listener.onStart();

        Call<ApiResponse<List<Quote>>> call = this.getApiService().getQuotes(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<Quote>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Quote>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveQuotesAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getQuotes():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Blocking form of getQuotes with the same null return rules as the other sync fetches.
     */
    public List<Quote> getQuotesSync(String sectionUuid) throws IOException {
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "getQuotesSync()");

        Call<ApiResponse<List<Quote>>> call = this.getApiService().getQuotes(new SectionRequest(sectionUuid), getCommonParams());
        Response<ApiResponse<List<Quote>>> response = call.execute();
        if (response != null && response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            AppContainer.getInstance().getDataModule().saveQuotesAsync(response.body().getResult().getData());
            AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);

            return response.body().getResult().getData();
        }
        return null;
    }

    /**
     * Fetches one story's body and merges it into the locally stored Story found by uuid. The
     * story must already be stored, as getStories saves lists of them, because the lookup result
     * is used directly. The listener receives the StoryContent object, not the updated Story.
     */
    public void getStoryContent(String storyUuid, ResultListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getStoryContent():storyUuid=" + storyUuid);

        listener.onStart();

        // Unlike the app-wide calls, the id sent here is the story uuid rather than INIT_HASH.
        Call<ApiResponse<StoryContent>> call = this.getApiService().getStoryContent(new IdRequest(storyUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<StoryContent>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<StoryContent> response, String msg, ErrorCodes errorCodes) {
                if (isSuccess && response.isSuccess()) {
                    String content = response.getResult().getData().getContent();

                    // The story is read, given its content and saved again in that order, so any
                    // other fields stay as they were stored.
                    Story story = AppContainer.getInstance().getDataModule().getStoryByUuid(storyUuid);
                    story.setContent(content);
                    AppContainer.getInstance().getDataModule().saveStory(story);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCodes);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getStoryContent():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Asynchronous web URL fetch for one section, saved through saveWebUrlsAsync.
     */
    public void getWebUrls(String sectionUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getWebUrls():sectionUuid=" + sectionUuid);

        listener.onStart();

        Call<ApiResponse<List<WebUrl>>> call = this.getApiService().getWebUrls(new SectionRequest(sectionUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<WebUrl>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<WebUrl>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveWebUrlsAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section_" + sectionUuid, false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getWebUrls():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Blocking fetch of the app record. On success it starts the save, clears the "app" flag and
     * returns the data; otherwise it returns null.
     */
    public App getApp() throws IOException {
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "getApp()");

        Call<ApiResponse<App>> call = this.getApiService().getApp(new IdRequest(INIT_HASH), getCommonParams());
        Response<ApiResponse<App>> response = call.execute();
        if (response != null && response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            AppContainer.getInstance().getDataModule().saveAppAsync(response.body().getResult().getData());
            AppContainer.getInstance().getDataModule().setSectionUpdateFlag("app", false);

            return response.body().getResult().getData();
        }

        return null;
    }

    /**
     * Blocking. A non-2xx status returns false. A 2xx reply hands the body, which may be null, to
     * saveAppTimestamps, which returns false for a null body.
     */
    public boolean updateAppTimestampsSync() throws IOException {
        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "updateAppTimestampsSync():");

        Call<ApiResponse<AppTimestamp>> call = this.getApiService().getAppTimestamps(new IdRequest(INIT_HASH), getCommonParams());
        Response<ApiResponse<AppTimestamp>> response = call.execute();
        if (response != null && response.isSuccessful()) {
            return saveAppTimestamps(response.body());
        }

        return false;
    }

    // Re-reads the API base domain from the remote config once the check interval has passed
    public boolean updateTzAppsConfig() throws IOException {
        // Copied into a local that the posted lambda captures, so the toast uses the Context held
        // at call time.
        Context ctx = context;
        if (!AppContainer.getInstance().getNetworkModule().isNetworkAvailable()) {
            AppContainer.getInstance().getLogger().log(tag, "User is Offline");
            // Unlike enqueueRequest, the offline case here shows a toast, posted to the main thread
            // because this method runs on a background thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, ctx.getString(R.string.offline), Toast.LENGTH_LONG).show());
            return false;
        }

        // Last time the domain was switched, kept in milliseconds since the epoch, as
        // System.currentTimeMillis gives.
        long oTzAppListLastCheck = AppContainer.getInstance().getPreferences().getLong(ctx, "PREFKEY_TZAPPS_TIMESTAMP");
        long toDayMillis = System.currentTimeMillis();

        // For example, a last check at 1,000, now at 61,000 and a frequency of 120,000 give 60,000
        // < 120,000, so the method returns false without any network call.
        if ((toDayMillis - oTzAppListLastCheck) < AppContainer.getInstance().getPreferences().getLong(ctx, "PREFKEY_TZAPPS_BasePathCheckFrequency")) {
            return false;
        }

        AppContainer.getInstance().getLogger().log(tag, "ACS:" + "updateTzAppsConfig()");

        // A stored config URL takes precedence, and the built-in one is used only when none is
        // stored.
        String url = AppContainer.getInstance().getPreferences().getString(ctx, "PREFKEY_TZAPPS_CONFIG_URL");
        if (url == null) url = "https://config.example/apps_config.json";
        // The config request goes through the current ApiService, so it is built on the Retrofit
        // instance for the domain currently in use.
        Call<TzAppConfigDto> call = this.getApiService().getTzAppsConfig(url);
        Response<TzAppConfigDto> response = call.execute();
        // A non-2xx status only logs its code and falls through to return false.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                TzAppConfigDto config = response.body();
                if (config != null) {
                    String sBasePath = "https://" + config.getBasepath() + ".com";

                    String oBasePath = AppContainer.getInstance().getPreferences().getString(ctx, "PREFKEY_BASE_DOMAIN");
                    // When the stored domain already equals the new one, nothing is written and
                    // the clients are kept.
                    if (oBasePath == null || !oBasePath.equals(sBasePath)) {
                        AppContainer.getInstance().getLogger().log(tag, "updateTzAppsConfig():updated basePath=" + sBasePath);
                        AppContainer.getInstance().getPreferences().putString(ctx, "PREFKEY_BASE_DOMAIN", sBasePath);
                        // The check time is recorded only together with a domain change, so the
                        // interval gate above only comes into play after a switch.
                        AppContainer.getInstance().getPreferences().putString(ctx, "PREFKEY_TZAPPS_TIMESTAMP", String.valueOf(toDayMillis));

                        // Both must be cleared: resetting only apiService would rebuild it from
                        // the old static Retrofit and keep the old domain. Because retrofit is
                        // static and apiService belongs to this instance, other NetworkModule
                        // objects keep their cached service until their own field is cleared.
                        retrofit = null;
                        apiService = null;

                        // True only when the stored domain was replaced and the clients were
                        // reset.
                        return true;
                    }
                }
            } else {
                AppContainer.getInstance().getLogger().log(tag, "updateTzAppsConfig():: response body is null");
            }
        } else {
            AppContainer.getInstance().getLogger().log(tag, "updateTzAppsConfig():: error code=" + response.code());
        }

        // Reached on a non-2xx status, an empty body, or an unchanged domain.
        return false;
    }

    /**
     * Sends deviceId to the downloadFile endpoint and passes the FileResponse straight to the
     * callback; there is no listener onStart step and nothing is persisted.
     */
    public void registerNewUser(Context context, String deviceId, String deviceKey, ResultCallback<FileResponse> callback) {

        // The service comes from AppContainer's network module rather than this instance's
        // getApiService.
        Call<FileResponse> call = AppContainer.getInstance().getNetworkModule().getApiService().downloadFile(deviceId, getCommonParams());

        enqueueRequest(new NetworkModule.ResultCallback<FileResponse>() {
            @Override
            public void onResult(boolean isSuccess, FileResponse response, String msg, ErrorCodes errorCode) {

                // FileResponse has no wrapper, so any 2xx reply with a body counts as success.
                if (isSuccess) {

                    callback.onResult(true, response, null, ErrorCodes.SUCCESS);
                } else {

                    // enqueueRequest's localized message is replaced with a fixed text, but its
                    // error code is kept.
                    callback.onResult(false, null, "Error in downloading file.", errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:registerNewUser():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * PhotoeditorRequest combines the app id with the document path and the resource type id; the
     * sets are saved, and no update flag is involved.
     */
    public void getPhotoeditorResourceSets(String docPath, Long resourceTypeId, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getPhotoeditorResourceSets():title=" + docPath + ", type=" + resourceTypeId);

        listener.onStart();

        Call<ApiResponse<List<PERSetEntity>>> call = getApiService().getPhotoeditorResourceSets(new PhotoeditorRequest(INIT_HASH, docPath, resourceTypeId), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<PERSetEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PERSetEntity>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().savePerSetsAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getPhotoeditorResourceSets():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Same flow as getPhotoeditorResourceSets, but for resource files, saved through
     * savePerFilesAsync.
     */
    public void getPhotoeditorResourceFiles(String docPath, Long resourceTypeId, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getPhotoeditorResourceFiles():title=" + docPath + ", type=" + resourceTypeId);

        listener.onStart();

        Call<ApiResponse<List<PERFilesEntity>>> call = getApiService().getPhotoeditorResourceFiles(new PhotoeditorRequest(INIT_HASH, docPath, resourceTypeId), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<PERFilesEntity>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<PERFilesEntity>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().savePerFilesAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getPhotoeditorResourceFiles():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Blocking fetch of one menu's sections. It clears the shared "section" flag after saving and
     * returns null for a non-2xx status, an empty body or no result wrapper.
     */
    public List<Section> getSectionsSync(final String menuUuid) throws IOException {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getSectionsSync():menuUuid=" + menuUuid);

        // The menu uuid goes into IdRequest, the same body the asynchronous getSections sends.
        Call<ApiResponse<List<Section>>> call = getApiService().getSections(new IdRequest(menuUuid), getCommonParams());
        Response<ApiResponse<List<Section>>> response = call.execute();

        if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
            AppContainer.getInstance().getDataModule().saveSectionsAsync(response.body().getResult().getData());
            AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section", false);

            return response.body().getResult().getData();
        }

        return null;
    }

    /**
     * The "section" flag cleared here is shared across menus, so fetching the sections of any one
     * menu clears it for all.
     */
    public void getSections(final String menuUuid, RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getSections():menuUuid=" + menuUuid);

        listener.onStart();

        Call<ApiResponse<List<Section>>> call = getApiService().getSections(new IdRequest(menuUuid), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<Section>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<Section>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveSectionsAsync(response.getResult().getData());
                    AppContainer.getInstance().getDataModule().setSectionUpdateFlag("section", false);
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getSections():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Fetches StaticData from the given URL and hands it to the listener unchanged; any 2xx reply
     * with a body counts as success, and nothing is saved.
     */
    public void getStaticDataDetails(final String downloadFileUrl, final ResultListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getStaticDataDetails():" + downloadFileUrl);

        listener.onStart();

        Call<StaticData> call = AppContainer.getInstance().getNetworkModule().getApiService().getStaticDataDetails(downloadFileUrl, getCommonParams());
        enqueueRequest(new ResultCallback<StaticData>() {
            @Override
            public void onResult(boolean isSuccess, StaticData response, String msg, ErrorCodes errorCode) {
                if (isSuccess) {
                    listener.onResult(true, response, null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getStaticDataDetails():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Same as getStaticDataDetails, but for the list form. Nothing is persisted.
     */
    public void getStaticDataList(final String downloadFileUrl, final ResultListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getStaticDataList():" + downloadFileUrl);

        listener.onStart();

        // The service comes from AppContainer's network module, as in getStaticDataDetails.
        Call<StaticDataList> call = AppContainer.getInstance().getNetworkModule().getApiService().getStaticDataList(downloadFileUrl, getCommonParams());
        enqueueRequest(new ResultCallback<StaticDataList>() {
            @Override
            public void onResult(boolean isSuccess, StaticDataList response, String msg, ErrorCodes errorCode) {
                if (isSuccess) {
                    listener.onResult(true, response, null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getStaticDataList():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * Saves the social media links and reports them; no update flag is cleared.
     */
    public void getSocialMediaLinks(final RequestListener listener) {
        AppContainer.getInstance().getLogger().log(tag, "ACS:getSocialMediaLinks():");

        listener.onStart();

        Call<ApiResponse<List<SocialMediaLink>>> call = getApiService().getSocialMediaLinks(new IdRequest(INIT_HASH), getCommonParams());
        enqueueRequest(new NetworkModule.ResultCallback<ApiResponse<List<SocialMediaLink>>>() {
            @Override
            public void onResult(boolean isSuccess, ApiResponse<List<SocialMediaLink>> response, String msg, ErrorCodes errorCode) {
                if (isSuccess && response.isSuccess()) {
                    AppContainer.getInstance().getDataModule().saveSocialMediaLinksAsync(response.getResult().getData());
                    listener.onResult(true, response.getResult().getData(), null, ErrorCodes.SUCCESS);
                } else {
                    listener.onResult(false, null, msg, errorCode);
                }

                AppContainer.getInstance().getLogger().log(tag, "ACE:getSocialMediaLinks():isSuccess" + isSuccess);
            }
        }, call);
    }

    /**
     * The service is created lazily from the current Retrofit instance. It is rebuilt only after
     * updateTzAppsConfig has cleared both fields.
     */
    public ApiService getApiService() {
        // Null either on first use or after updateTzAppsConfig has reset it; creating the service
        // also builds Retrofit when needed.
        if (this.apiService == null) {
            this.apiService = getRetrofit().create(ApiService.class);
        }
        return this.apiService;
    }

    /**
     * "Connecting" also counts as available, so a request can still be enqueued and then end in
     * onFailure.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    /**
     * Built once and then shared through the static field; the base URL and HTTP client are fixed
     * for this instance's lifetime unless the field is reset.
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            // The same OkHttpClient is given both to Retrofit and to the converter factory.
            OkHttpClient httpClient = new HttpClientBuilder()
                    .configure()
                    .build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(this.getBaseUrl());
            retrofitBuilder.client(httpClient);
            retrofitBuilder.addConverterFactory(ConverterFactory.create(httpClient));
            retrofitBuilder.addCallAdapterFactory(CallAdapterFactory.create());
            retrofit = retrofitBuilder.build();
        }

        return retrofit;
    }

    public String getBaseUrl() {
        String oBasePath = AppContainer.getInstance().getPreferences().getString(context, "PREFKEY_BASE_DOMAIN");
        if (oBasePath != null) {
            return oBasePath + "/api/";
        }

        return "https://api-host.example/api/";
    }

    /**
     * Contract produced by enqueueRequest: when isSuccess is true, t is the non-null response
     * body; when it is false, t is null and msg and errorCode describe the failure.
     */
    public interface ResultCallback<T> {
        void onResult(boolean isSuccess, T t, String msg, ErrorCodes errorCode);
    }
}
