/*
 * Hosts the landing screen: a navigation drawer, a toolbar, an ad view and a fragment container
 * whose first fragment is chosen from cached or fetched app, menu and section data. onCreate binds
 * the views and wires the drawer toggle. It then starts three things in order: loading the start
 * bundle in the background, a consent info request, and a pre-draw hold that keeps the first frame
 * off screen. These share the contentReady flag, which onStartContentLoaded sets once a fragment
 * is shown or the error screen is started; only then does the pre-draw listener let drawing go
 * ahead.
 */
package com.evdenia.home.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.android.network.AdBaseActivity;
import com.google.android.network.AppConfig;
import com.google.android.network.AppContainer;
import com.google.android.network.ConsentForm;
import com.google.android.network.ConsentInformation;
import com.google.android.network.ConsentManager;
import com.google.android.network.ConsentRequestParams;
import com.google.android.network.FormError;
import com.google.android.network.HomeLayoutType;
import com.google.android.network.HostContext;
import com.google.android.network.Router;
import com.google.android.network.SplashScreenHandle;
import com.google.android.network.TaskExecutor;
import com.evdenia.base.ErrorActivity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.hindidailywishes.R;
import com.evdenia.services.flow.SectionType;

import java.io.IOException;
import java.util.List;

public class DrawerMenuActivity extends AdBaseActivity
                implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Used only as the logger tag in updateMenuVisibility.
     */
    private final String tag = "DrawerMenuActivity";
    /**
     * Written by onStartContentLoaded and read by the pre-draw listener. While it is false, every
     * draw pass is cancelled. It is set on both the fragment branch and the error branch, so the
     * hold ends once onStartContentLoaded has run.
     */
    boolean contentReady = false;
    /**
     * Assigned in requestConsentInfo and read inside loadConsentForm's callbacks, so
     * loadConsentForm relies on requestConsentInfo having run first.
     */
    private ConsentInformation consentInformation;
    /**
     * Holds the most recently loaded form, stored in the load-success callback.
     */
    private ConsentForm consentForm;
    /**
     * These three view fields stay null until ButterKnife.bind in onCreate fills them from the
     * layout.
     */
    @BindView(R.id.navigationView)
    NavigationView navigationView;

    @BindView(R.id.drawer)
    DrawerLayout drawer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * True only when a default app exists and its like-enabled section types string has at least
     * one non-whitespace character; for example "  " gives false, and a null app or null string
     * also gives false.
     */
    private boolean hasLikeEnabledSections(){
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        if(app != null && app.getLikeEnabledSectionTypes()!=null
                        && app.getLikeEnabledSectionTypes().trim().length()>0
                ){
            return true;
        }
        return false;
    }

    /**
     * Runs on the TaskExecutor background thread because createStartFragment may make remote calls
     * and throw IOException.
     */
    private Bundle prepareStartContent(Bundle savedInstanceState) throws IOException {
        return createStartFragment(this, savedInstanceState);
    }

    /**
     * Receives the result of prepareStartContent through TaskExecutor. A non-null bundle carries
     * the fragment type to show, and null means no start screen could be chosen.
     */
    private void onStartContentLoaded(Bundle startFragmentBundle) {
        if(startFragmentBundle!=null){
            // A missing key gives -1, which is passed to the Router unchanged.
            int type = startFragmentBundle.getInt("BUNDLE_KEY_FRAGMENT_ID", -1);
            Fragment f = Router.getInstance().createFragment(this, type, startFragmentBundle);
            AppContainer.getInstance().getAppUtils().getFragmentNavigator().showFragment(f);
            // Runs after the fragment is shown, so the drawer items reflect the app data present
            // once loading has finished.
            updateMenuVisibility();
        }else{
            // No start bundle: this activity finishes and ErrorActivity opens with code 2, whereas
            // onCreate uses code 1 when the config is missing.
            finish();
            Intent intent = new Intent(this, ErrorActivity.class);
            intent.putExtra("ERROR_CODE", 2);
            startActivity(intent);
        }
        contentReady = true;
    }
    private void loadStartContent(Bundle savedInstanceState){
        // The first lambda does the loading and may throw IOException, and the second hands its
        // returned bundle to onStartContentLoaded.
        TaskExecutor.getInstance().execute(() -> {
            return prepareStartContent(savedInstanceState);
        }, data->{
            onStartContentLoaded(data);
        });
    }

    private void requestConsentInfo(){
        // The request marks the user as not under the age of consent.
        ConsentRequestParams params = new ConsentRequestParams.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInformation = ConsentManager.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                        new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                            @Override
                            public void onConsentInfoUpdateSuccess() {
                                // The consent information state was updated.
                                // You are now ready to check if a form is available.
                                if (consentInformation.isConsentFormAvailable()) {
                                    loadConsentForm();
                                }
                            }
                        },
                        new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                            @Override
                            public void onConsentInfoUpdateFailure(FormError formError) {
                            }
                        });
    }
    /**
     * Each draw pass of the content view asks this listener first, and returning false cancels the
     * pass. Once contentReady is true, the listener removes itself and returns true, so later
     * frames draw without the check.
     */
    private void holdDrawUntilReady(SplashScreenHandle splashScreenHandle){
        final View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Check whether the initial data is ready.
                                if (contentReady) {
                                    // The content is ready; start drawing.
                                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                                    return true;
                                } else {
                                    // The content isn't ready; suspend.
                                    return false;
                                }
                            }
                        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no AppConfig instance, this returns before the layout is set, so no binding, ad,
        // drawer or loading work runs.
        if(AppConfig.getInstance()==null){
            Intent intent = new Intent(this, ErrorActivity.class);
            intent.putExtra("ERROR_CODE", 1);
            startActivity(intent);
            finish();
            return;
        }
        // The handle is obtained before the layout is set and later passed to holdDrawUntilReady.
        SplashScreenHandle splashScreenHandle = SplashScreenHandle.install(this);
        setContentView(R.layout.activity_drawer_menu);
        // Each creation of this activity stores the current time in milliseconds, as a string, as
        // the last popup ad display time.
        AppContainer.getInstance().getPreferences().putString(this,"PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME",String.valueOf(System.currentTimeMillis()));
        // Binding must follow setContentView because the views are looked up in that layout; the
        // toolbar and drawer fields are used right after.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        updateAdView();
        // The texts and icon go into the last header view, at index count-1; with no headers this
        // step is skipped.
        int headerItemCount = navigationView.getHeaderCount();
        if(headerItemCount>0){
            View headerView = navigationView.getHeaderView(headerItemCount-1);
            TextView appNameTxt = headerView.findViewById(R.id.TextView_appName);
            TextView appPunchlineTxt = headerView.findViewById(R.id.TextView_punchLine);
            appNameTxt.setText("Hindi Daily Wishes: Greetings, GIF, Text Quotes");
            appPunchlineTxt.setText("Hindi greetings for all day to day events.");
            ImageView imgIcon = headerView.findViewById(R.id.imageView);
            imgIcon.setImageResource(R.mipmap.launcher);
        }
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle ties the drawer to the toolbar's navigation button, and syncState sets the
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // This must come before loadStartContent, because onStartContentLoaded shows its fragment
        // through the fragment navigator, which places it in this container.
        AppContainer.getInstance().getAppUtils().setFragmentContainer(getSupportFragmentManager(), R.id.fragment_container);
        loadStartContent(savedInstanceState);
        requestConsentInfo();
        holdDrawUntilReady(splashScreenHandle);
    }

    /**
     * This method is responsible for creating the initial screen that "opens" the app.
     */
    public Bundle createStartFragment(final HostContext ctx, Bundle savedInstanceState)
            throws IOException {
        App app = AppContainer.getInstance().getDataModule().getDefaultApp();
        List<Menu> menus = null;
        List<Section> sections = null;
        if(app!=null && app.getItemCount()==1){
            menus = AppContainer.getInstance().getDataModule().getAllMenus();
            if(menus!=null && menus.size()==1){
                sections = AppContainer.getInstance().getDataModule().getSectionsByMenu(menus.get(0).getUuid());
            }
        }

        // This runs only on a fresh start, not when the activity is restored from saved state.
        if (savedInstanceState == null) {
            // Failures of either refresh are swallowed, so the start screen is still built from
            // whatever data is available.
            try{
                AppContainer.getInstance().getNetworkModule().updateTzAppsConfig();
            }catch(Exception ignored){}
            try{
                AppContainer.getInstance().getNetworkModule().updateAppTimestampsSync();
            }catch(Exception ignored){}
            boolean isNotFirstLaunch = AppContainer.getInstance().getPreferences().getBoolean(ctx, "PREFKEY_IS_NOT_FIRST_LAUNCH");
            if(!isNotFirstLaunch){
                AppContainer.getInstance().getPreferences().putString(ctx, "PREFKEY_IS_NOT_FIRST_LAUNCH", "true");
            }

            /* Fetch app details when flagged for refresh or not cached.*/
            if(AppContainer.getInstance().getDataModule().isUpdateFlagSet("app") || app==null){
                app = AppContainer.getInstance().getNetworkModule().getApp();
            }
            // Menus are fetched when flagged for update, or when a single-item app has no cached
            // menus.
            if(AppContainer.getInstance().getDataModule().isUpdateFlagSet("menu") || (app!=null && app.getItemCount()==1 && menus==null)){
                menus = AppContainer.getInstance().getNetworkModule().getMenuSync();
            }
        }
        // Runs on both fresh and restored starts, so a missing app is still fetched here.
        if(app == null) {
            app = AppContainer.getInstance().getNetworkModule().getApp();
        }
        if(app!=null){
            // Example: one menu with one section of the static data type gives the static data
            // bundle. One menu holding two sections skips the section checks and gives the menu
            // bundle for menus.get(0).
            if(app.getItemCount()==1){
                if(menus == null) {
                    menus = AppContainer.getInstance().getNetworkModule().getMenuSync();
                }
                if(menus!=null && menus.size()>0){
                    if(menus.get(0).getItemCount()==1){
                        // Sections are fetched for the first menu only when none were cached,
                        // which was only possible when there was exactly one menu.
                        if(sections == null) {
                            sections = AppContainer.getInstance().getNetworkModule().getSectionsSync(menus.get(0).getUuid());
                        }
                        // Only a single section maps straight to a content screen. Section types
                        // not listed below fall through to the menu bundle.
                        if(sections!=null && sections.size()==1){
                            Long sectionTypeId = sections.get(0).getSectionType();
                            if(sectionTypeId.equals(SectionType.SECTION_STATIC_DATA.getId())){
                                return Router.getInstance().getStaticDataBundle(ctx, sections.get(0), false);
                            }
                            if(sectionTypeId.equals(SectionType.SECTION_SOUNDS.getId())
                                            || sectionTypeId.equals(SectionType.SECTION_AUDIO.getId())
                                            || sectionTypeId.equals(SectionType.SECTION_RINGTONE.getId())
                            ){
                                return Router.getInstance().getAudioBundle(ctx, sections.get(0), false);
                            }
                            if(sectionTypeId.equals(SectionType.SECTION_IMAGEGALLERY.getId())){
                                return Router.getInstance().getImageGalleryBundle(ctx, sections.get(0), false);
                            }
                            if(sectionTypeId.equals(SectionType.SECTION_STORY.getId())){
                                return Router.getInstance().getStoryBundle(ctx, sections.get(0), false);
                            }
                            if(sectionTypeId.equals(SectionType.SECTION_WEB_URL.getId())){
                                return Router.getInstance().getWebUrlBundle(ctx, sections.get(0), false);
                            }
                        }
                    }
                    // Reached for any non-empty menu list when no section bundle was returned
                    // above.
                    return Router.getInstance().getMenuBundle(ctx, app, menus.get(0));
                }
            }else{
                // Apps whose item count is not 1 go here. List and grid return bundles, while
                // TABS, PAGER and CARDS return null, which makes onStartContentLoaded open the
                // error screen; any other layout type reaches the final null.
                if (app.getHomeLayoutType().equals(HomeLayoutType.LIST)){
                    return Router.getInstance().getListHomeBundle(ctx, app);
                }else if (app.getHomeLayoutType().equals(HomeLayoutType.GRID)){
                    return Router.getInstance().getGridHomeBundle(ctx, app);
                }else if (app.getHomeLayoutType().equals(HomeLayoutType.TABS)){
                    return null;
                }else if (app.getHomeLayoutType().equals(HomeLayoutType.PAGER)){
                    return null;
                }else if (app.getHomeLayoutType().equals(HomeLayoutType.CARDS)){
                    return null;
                }
            }
        }
        // Also reached when the app is still null, or when a single-item app has a null or empty
        // menu list.
        return null;
    }

    /**
     * Two separate try blocks: an exception in the first is logged and the KIDS block still runs.
     * Because the KIDS block runs last, it overrides the visibility set by the first block.
     */
    public void updateMenuVisibility(){
        android.view.Menu m = navigationView.getMenu();
        try{
            MenuItem item = m.findItem(R.id.myfavouriteBtn);
            item.setVisible(hasLikeEnabledSections());

            String proPkg = AppContainer.getInstance().getPreferences().getString(this, "PREFKEY_primiumAppPkg");
            // The pro link shows only when the stored package name is longer than 5 characters;
            // null or shorter values hide it.
            if(proPkg!=null && proPkg.length()>5 ){
                item = m.findItem(R.id.proVersionLinkMenuBtn);
                item.setVisible(true);
            }else{
                item = m.findItem(R.id.proVersionLinkMenuBtn);
                item.setVisible(false);
            }
            if(AppContainer.getInstance().getPreferences().getBoolean(this, "PREFKEY_enableBuyMeCoffeeLink")){
                item = m.findItem(R.id.buyMeACoffeeBtn);
                item.setVisible(true);
            }else{
                item = m.findItem(R.id.buyMeACoffeeBtn);
                item.setVisible(false);
            }
        }catch (Exception ex){
            AppContainer.getInstance().getLogger().log(tag, "Handle visibility of favourit drawer menu: "
                            +ex.getMessage()
            );
        }

        try{
            App app = AppContainer.getInstance().getDataModule().getDefaultApp();
            MenuItem item;
            // For an app with the KIDS category, seven drawer items are hidden, whatever the first
            // block decided.
            if(AppContainer.getInstance().getAppUtils().hasCategory(app, "KIDS")){
                item = m.findItem(R.id.popularAppsMenuBtn);
                item.setVisible(false);

                item = m.findItem(R.id.moreAppsMenuBtn);
                item.setVisible(false);

                item = m.findItem(R.id.similarAppsMenuBtn);
                item.setVisible(false);

                item = m.findItem(R.id.proVersionLinkMenuBtn);
                item.setVisible(false);

                item = m.findItem(R.id.settingBtn);
                item.setVisible(false);

                item = m.findItem(R.id.myfavouriteBtn);
                item.setVisible(false);

                item = m.findItem(R.id.buyMeACoffeeBtn);
                item.setVisible(false);
            }
        }catch(Exception ex){
            AppContainer.getInstance().getLogger().log(tag, "Handle visibility of drawer menu app category 'KIDS': "
                            +ex.getMessage()
            );
        }
    }

    @Override
    public int getAdViewContainerId() {
        // Supplies the id of the layout container meant for the ad view, through the
        // AdBaseActivity override.
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.getItemId() == android.R.id.home) {
            // Home/Up calls the superclass onBackPressed, which skips this class's override, so it
            // neither closes the drawer nor calls requestExit.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from requestConsentInfo when a form is available. When the status means consent is
     * required, the form is shown. On dismissal, a status other than obtained triggers
     * loadConsentForm again, so the form keeps coming back until consent is obtained.
     */
    public void loadConsentForm(){
        ConsentManager.loadConsentForm(this
                        , new ConsentManager.OnConsentFormLoadSuccessListener() {
                            @Override
                            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                                DrawerMenuActivity.this.consentForm = consentForm;
                                // 2: consent required
                                if(consentInformation.getConsentStatus()== 2){
                                    consentForm.show(DrawerMenuActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // 3: consent obtained
                                            if(consentInformation.getConsentStatus() != 3){
                                                loadConsentForm();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        , new ConsentManager.OnConsentFormLoadFailureListener() {
                            @Override
                            public void onConsentFormLoadFailure(FormError formError) {

                            }
                        });
    }

    @Override
    public String getScreenTitle() {
        // Same text as the app name shown in the drawer header.
        return "Hindi Daily Wishes: Greetings, GIF, Text Quotes";
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AppContainer.getInstance().getAppUtils().requestExit(this);
        } else if (item.getItemId() == R.id.myfavouriteBtn) {
            Router.getInstance().openFavourites(this);
        } else if (item.getItemId() == R.id.settingBtn) {
            Router.getInstance().openSettings(this, null);
        } else if (item.getItemId() == R.id.rateUsMenuBtn) {
            Router.getInstance().openRateUs(this);
        } else if (item.getItemId() == R.id.shareAppMenuBtn) {
            AppContainer.getInstance().getAppUtils().shareApp(this, false);
        } else if (item.getItemId() == R.id.popularAppsMenuBtn) {
            Router.getInstance().openAppPromotion(this, AppPromotionPageType.PROMOTED);
        } else if (item.getItemId() == R.id.similarAppsMenuBtn) {
            Router.getInstance().openAppPromotion(this, AppPromotionPageType.SIMILAR);
        } else if (item.getItemId() == R.id.moreAppsMenuBtn) {
            Router.getInstance().openAppPromotion(this, AppPromotionPageType.ALL);
        }else if (item.getItemId() == R.id.proVersionLinkMenuBtn) {
            Router.getInstance().openProVersion(this);
        } else if (item.getItemId() == R.id.buyMeACoffeeBtn) {
            Router.getInstance().openBuyMeACoffee(this);
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so a second back press is needed to request exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AppContainer.getInstance().getAppUtils().requestExit(this);
        }
    }

}
