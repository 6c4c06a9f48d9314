/*
 * Lists the backend calls as Retrofit methods, each returning a Call that sends nothing until it
 * is executed or enqueued. Most are POSTs whose JSON body is an IdRequest, a SectionRequest or a
 * PhotoeditorRequest, and whose answer comes wrapped in ApiResponse. The prop, config, static-data
 * and file calls use GET and return their type without that envelope. Where a @QueryMap argument
 * is present, each of its entries is appended as a query parameter.
 */
package com.google.android.network;

import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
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

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The backend's endpoints, relative to NetworkModule.getBaseUrl(). Each call carries the common
 * query parameters; the full-URL calls take their address as it is.
 */
public interface ApiService {
    /**
     * POST to the base URL plus "app" with an IdRequest body; the App arrives in result.data of
     * the envelope.
     */
    @POST("app")
    Call<ApiResponse<App>> getApp(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("timestamps")
    Call<ApiResponse<AppTimestamp>> getAppTimestamps(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("menus")
    Call<ApiResponse<List<Menu>>> getMenus(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("sections")
    Call<ApiResponse<List<Section>>> getSections(@Body IdRequest request, @QueryMap Map<String, String> params);

    /**
     * From here a SectionRequest body takes the place of the IdRequest.
     */
    @POST("stories")
    Call<ApiResponse<List<Story>>> getStories(@Body SectionRequest request, @QueryMap Map<String, String> params);

    /**
     * Takes an IdRequest, yet answers with one StoryContent rather than a list.
     */
    @POST("storycontent")
    Call<ApiResponse<StoryContent>> getStoryContent(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("contacts")
    Call<ApiResponse<List<Contact>>> getContacts(@Body SectionRequest request, @QueryMap Map<String, String> params);

    @POST("htmltemplates")
    Call<ApiResponse<List<HtmlTemplatePage>>> getHtmltemplates(@Body SectionRequest request, @QueryMap Map<String, String> params);

    @POST("mediafiles")
    Call<ApiResponse<List<MediaFile>>> getMediafiles(@Body SectionRequest request, @QueryMap Map<String, String> params);

    @POST("quotes")
    Call<ApiResponse<List<Quote>>> getQuotes(@Body SectionRequest request, @QueryMap Map<String, String> params);

    @POST("weburls")
    Call<ApiResponse<List<WebUrl>>> getWebUrls(@Body SectionRequest request, @QueryMap Map<String, String> params);

    /**
     * The three app-link calls differ only in path and element type.
     */
    @POST("applinks/similar")
    Call<ApiResponse<List<SimilarAppLinkEntity>>> getSimilarAppLinks(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("applinks/promoted")
    Call<ApiResponse<List<PromotedAppLinkEntity>>> getPromotedAppLinks(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("applinks/all")
    Call<ApiResponse<List<AllAppLinkEntity>>> getAllAppLinks(@Body IdRequest request, @QueryMap Map<String, String> params);

    @POST("socialmedialinks")
    Call<ApiResponse<List<SocialMediaLink>>> getSocialMediaLinks(@Body IdRequest request, @QueryMap Map<String, String> params);

    /**
     * Both photo-editor calls post the same PhotoeditorRequest type and return lists.
     */
    @POST("photoeditor/sets")
    Call<ApiResponse<List<PERSetEntity>>> getPhotoeditorResourceSets(@Body PhotoeditorRequest request, @QueryMap Map<String, String> params);

    @POST("photoeditor/files")
    Call<ApiResponse<List<PERFilesEntity>>> getPhotoeditorResourceFiles(@Body PhotoeditorRequest request, @QueryMap Map<String, String> params);

    /**
     * Sends the name as a query value, so name x gives prop?name=x plus the map's entries, and
     * reads a bare JSON string array with no envelope.
     */
    @GET("prop")
    Call<List<String>> getPropValue(@Query("name") String propName, @QueryMap Map<String, String> params);

    @GET
    Call<TzAppConfigDto> getTzAppsConfig(@Url String url);

    /**
     * Same full-URL form, with the map's entries appended to the given address.
     */
    @GET
    Call<StaticData> getStaticDataDetails(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Call<StaticDataList> getStaticDataList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The device id is placed, URL-encoded, in the path: deviceId abc123 gives GET files/abc123.
     */
    @GET("files/{deviceId}")
    Call<FileResponse> downloadFile(@Path("deviceId") String deviceId, @QueryMap Map<String, String> params);
}
