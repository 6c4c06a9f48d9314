/*
 * Shows one screen's rows, picked from a Router bundle. onCreateView builds the list and calls
 * load, which chooses what to read by the bundle's screen id. Stored rows are shown first, and a
 * request starts when there are none or the matching update flag is set. A successful answer
 * replaces the rows. items and the adapter are filled side by side, so list position i names both
 * the object in items and its text row in the adapter. Clicks open that object, and a long press
 * may toggle its like, save it and reload.
 */
package com.google.android.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evdenia.dtos.entity.AppLink;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.features.menu.AppPromotionPageType;
import com.evdenia.services.data.DataModule;
import com.evdenia.utils.ErrorCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The screen a Router bundle names: a list (a grid for the GRID home) of what the bundle points
 * at, read from the store and fetched when the store has none or the content is flagged for
 * refresh. A row opens what it stands for; in a section with likes enabled a long press toggles
 * the row's like.
 */
public class ListScreenFragment extends Fragment {
    /**
     * The objects behind the rows, in the adapter's order. Clicks index into this list, so it must
     * only change together with the adapter.
     */
    private final List<Object> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private DataModule data() {
        return AppContainer.getInstance().getDataModule();
    }

    private NetworkModule network() {
        return AppContainer.getInstance().getNetworkModule();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbsListView list;
        // Only the grid home screen gets a two-column grid; every other screen id, including the
        // list home, gets a plain list.
        if (requireArguments().getInt(Router.BUNDLE_KEY_FRAGMENT_ID) == Router.SCREEN_GRID_HOME) {
            GridView grid = new GridView(requireContext());
            grid.setNumColumns(2);
            list = grid;
        } else {
            list = new ListView(requireContext());
        }
        // The adapter must exist before load runs, because clear and show write to it.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(items.get(position)));
        // Returning true from toggleLike consumes the long press; false lets it pass as unhandled.
        list.setOnItemLongClickListener((parent, view, position, id) -> toggleLike(items.get(position)));
        load();
        return list;
    }

    private void load() {
        Bundle args = requireArguments();
        String sectionUuid = args.getString(Router.BUNDLE_KEY_SECTION_UUID);
        boolean sectionFlagged = data().isUpdateFlagSet("section_" + sectionUuid);
        // Clearing first makes a reload, such as the one after a like, replace the rows instead of
        // appending duplicates.
        clear();
        switch (args.getInt(Router.BUNDLE_KEY_FRAGMENT_ID)) {
            case Router.SCREEN_LIST_HOME:
            case Router.SCREEN_GRID_HOME:
                boolean menusFlagged = data().isUpdateFlagSet("menu");
                // A fetch starts when the store gives no rows or the flag is set. With 3 stored
                // menus and no flag, nothing is requested. Stored rows stay on screen until a
                // successful answer replaces them.
                if (show(data().getAllMenus(), Menu::getTitle) == 0 || menusFlagged)
                    network().getMenus(listener(Menu::getTitle));
                break;
            case Router.SCREEN_MENU:
                String menuUuid = args.getString(Router.BUNDLE_KEY_MENU_UUID);
                boolean sectionsFlagged = data().isUpdateFlagSet("section");
                if (show(data().getSectionsByMenu(menuUuid), Section::getTitle) == 0 || sectionsFlagged)
                    network().getSections(menuUuid, listener(Section::getTitle));
                break;
            case Router.SCREEN_STATIC_DATA:
                List<StaticData> entries = new ArrayList<>();
                // The store returns all static data, so the section's entries are picked out here
                // by comparing section uuids.
                for (StaticData entry : data().getAllStaticData())
                    if (sectionUuid.equals(entry.getSectionUuid())) entries.add(entry);
                if (show(entries, StaticData::getTitle) == 0 || sectionFlagged)
                    network().getStaticDataList(network().getBaseUrl() + "staticdata/" + sectionUuid, staticDataListener());
                break;
            case Router.SCREEN_AUDIO:
            case Router.SCREEN_IMAGE_GALLERY:
                // Audio and image gallery screens load the same way; label adds a heart to liked
                // files.
                if (show(data().getMediaFilesBySection(sectionUuid), ListScreenFragment::label) == 0 || sectionFlagged)
                    network().getMediafiles(sectionUuid, listener(ListScreenFragment::label));
                break;
            case Router.SCREEN_STORY:
                if (show(data().getStoriesBySection(sectionUuid), ListScreenFragment::label) == 0 || sectionFlagged)
                    network().getStories(sectionUuid, listener(ListScreenFragment::label));
                break;
            case Router.SCREEN_WEB_URL:
                if (show(data().getWebUrlsBySection(sectionUuid), ListScreenFragment::label) == 0 || sectionFlagged)
                    network().getWebUrls(sectionUuid, listener(ListScreenFragment::label));
                break;
            case Router.SCREEN_FAVOURITES:
                // Favourites only read the store, never fetch, and list the liked entries grouped
                // by kind in this order.
                show(data().getLikedMediaFiles(), MediaFile::getTitle);
                show(data().getLikedStories(), Story::getTitle);
                show(data().getLikedWebUrls(), WebUrl::getTitle);
                show(data().getLikedQuotes(), Quote::getContent);
                show(data().getLikedContacts(), Contact::getTitle);
                show(data().getLikedHtmlTemplatePages(), HtmlTemplatePage::getTitle);
                break;
            case Router.SCREEN_APP_PROMOTION:
                // The page type arrives as the enum's name, which openAppPromotion writes and
                // valueOf turns back into the enum.
                loadAppLinks(AppPromotionPageType.valueOf(args.getString(Router.BUNDLE_KEY_PAGE_TYPE)));
                break;
        }
    }

    /**
     * Shows the stored links, then refreshes them from the backend.
     */
    private void loadAppLinks(AppPromotionPageType pageType) {
        // Unlike the other screens, app links are requested on every load, whatever the store
        // holds.
        if (pageType == AppPromotionPageType.PROMOTED) {
            show(data().getPromotedAppLinks(), AppLink::getTitle);
            network().getPromotedAppLinks(listener(AppLink::getTitle));
        } else if (pageType == AppPromotionPageType.SIMILAR) {
            show(data().getSimilarAppLinks(), AppLink::getTitle);
            network().getSimilarAppLinks(listener(AppLink::getTitle));
        } else {
            show(data().getAllAppLinks(), AppLink::getTitle);
            network().getAllAppLinks(listener(AppLink::getTitle));
        }
    }

    private void clear() {
        items.clear();
        adapter.clear();
    }

    /**
     * Appends the rows to both lists and returns how many there were; callers treat 0 as "nothing
     * stored" and fetch.
     */
    private <T> int show(List<T> rows, Function<T, String> label) {
        for (T row : rows) {
            items.add(row);
            adapter.add(label.apply(row));
        }
        return rows.size();
    }

    /**
     * Media files, stories and web urls show their title, with a trailing heart when liked; a
     * liked story "Rain" becomes "Rain ♥". Any other type yields a null title.
     */
    private static String label(Object item) {
        boolean liked = false;
        String title = null;
        if (item instanceof MediaFile) {
            liked = ((MediaFile) item).isLiked();
            title = ((MediaFile) item).getTitle();
        } else if (item instanceof Story) {
            liked = ((Story) item).isLiked();
            title = ((Story) item).getTitle();
        } else if (item instanceof WebUrl) {
            liked = ((WebUrl) item).isLiked();
            title = ((WebUrl) item).getTitle();
        }
        return liked ? title + " \u2665" : title;
    }

    /**
     * T is fixed by the label function, and the unchecked cast trusts the request to deliver a
     * List<T>.
     */
    private <T> RequestListener listener(Function<T, String> label) {
        return new RequestListener() {
            @Override
            public void onStart() {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(boolean isSuccess, Object result, String msg, ErrorCodes errorCode) {
                // On success the answer replaces every shown row. A failure keeps the stored rows,
                // and the toast is only shown while the fragment is attached, because
                // requireContext throws otherwise.
                if (isSuccess) {
                    clear();
                    show((List<T>) result, label);
                } else if (isAdded()) {
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * The static data of a section comes as one document; its entries are kept in the store.
     */
    private ResultListener staticDataListener() {
        return new ResultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean isSuccess, Object result, String msg, ErrorCodes errorCode) {
                if (isSuccess) {
                    // Each entry is saved so that the next load's filter by section finds it in
                    // the store.
                    List<StaticData> entries = ((StaticDataList) result).getItems();
                    for (StaticData entry : entries) data().saveStaticData(entry);
                    clear();
                    show(entries, StaticData::getTitle);
                } else if (isAdded()) {
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * A Menu opens its menu screen, a Section opens the screen for its type, and an AppLink opens
     * its store page without a new fragment.
     */
    private void open(Object item) {
        HostContext host = (HostContext) requireActivity();
        Bundle next = null;
        if (item instanceof Menu) {
            next = Router.getInstance().getMenuBundle(host, data().getDefaultApp(), (Menu) item);
            // getMenuBundle marks menu screens as not sub screens; one opened from a row is set as
            // a sub screen here so it goes on the back stack.
            next.putBoolean(Router.BUNDLE_KEY_SUB_SCREEN, true);
        } else if (item instanceof Section) {
            next = Router.getInstance().getSectionBundle(host, (Section) item);
        } else if (item instanceof AppLink) {
            Router.getInstance().openStorePage(host, ((AppLink) item).getPkg());
        }
        // next stays null for app links and for section types without a screen, and then nothing
        // is shown.
        if (next != null) {
            AppContainer.getInstance().getAppUtils().getFragmentNavigator().showFragment(
                    Router.getInstance().createFragment(host, next.getInt(Router.BUNDLE_KEY_FRAGMENT_ID), next));
        }
    }

    /**
     * Screens without a section uuid, such as home, menu, favourites and app promotion, never
     * toggle likes. A missing section, a section without the LIKES feature, or a row that is not a
     * media file, story or web url also returns false. Otherwise the liked state is flipped and
     * saved.
     */
    private boolean toggleLike(Object item) {
        String sectionUuid = requireArguments().getString(Router.BUNDLE_KEY_SECTION_UUID);
        if (sectionUuid == null) return false;
        Section section = data().getSectionByUuid(sectionUuid);
        if (section == null || !AppContainer.getInstance().getConfig().isFeatureEnabled(section, "LIKES")) return false;
        if (item instanceof MediaFile) {
            MediaFile mediaFile = (MediaFile) item;
            mediaFile.setLiked(!mediaFile.isLiked());
            data().saveMediaFile(mediaFile);
        } else if (item instanceof Story) {
            Story story = (Story) item;
            story.setLiked(!story.isLiked());
            data().saveStory(story);
        } else if (item instanceof WebUrl) {
            WebUrl webUrl = (WebUrl) item;
            webUrl.setLiked(!webUrl.isLiked());
            data().saveWebUrl(webUrl);
        } else {
            return false;
        }
        // Reloading reads the saved state back, so the heart in the label follows the change; it
        // may also start a fetch if the section is flagged.
        load();
        return true;
    }
}
