/*
 * Tests the template list (MainVideoDataActivity), the category and search screen
 * (VideoCategoryDataActivity) and the template player against the server that AppTestSupport
 * provides. Expected orders come from TemplateCatalogue.sorted, so each check compares the
 * screen's ids with the catalogue's own sort. Screens are linked by capturing each started intent
 * with next() and building the following activity from it. Network state is switched with
 * AppTestSupport.setOnline around the steps that need it.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.model.ModelCategory;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoMakersActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.PlayMainVideoActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.VideoCategoryDataActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalvomex.ui.handlers.MainVideoImageLoadCallback;

import templateserver.TemplateCatalogue;
import com.google.android.gms.ads.nativead.NativeAd;

/** The template list, the category screen and the template player, joined as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class TemplateBrowsingTest {

    /**
     * Every test starts with the server in place and the device online; tests that need other
     * conditions switch them inside the test.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
        AppTestSupport.setOnline(true);
    }

    /**
     * Waits until the first page has filled videoItems, then drains the main looper so the
     * RecyclerView has bound its rows before any child is read.
     */
    static MainVideoDataActivity templateList() {
        MainVideoDataActivity list = Robolectric.buildActivity(MainVideoDataActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> !list.videoItems.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Keeps only template entries, dropping ad slots such as null. For example, items [t7, t3,
     * null, t9] give [7, 3, 9], which lets a list with ad slots be compared with the server order.
     */
    static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ModelVideoList template) {
                ids.add(template.getId());
            }
        }
        return ids;
    }

    /**
     * Asks the catalogue for the full order for a sort key and category id, with an empty set as
     * the third argument; catId 0 is what the tests use for the unfiltered list.
     */
    static List<Integer> serverOrder(String sortBy, int catId) {
        List<Integer> ids = new ArrayList<>();
        TemplateCatalogue.sorted(sortBy, catId, Set.of()).forEach(template -> ids.add(template.id()));
        return ids;
    }

    /**
     * peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity then
     * removes it, so a later call sees only newer intents.
     */
    static Intent next(Activity activity) {
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listPagesOnScrollWithAdSlotsAndResorts() {
        MainVideoDataActivity list = templateList();
        // The first page holds exactly PAGE_SIZE templates, in the catalogue's newest order.
        assertEquals(serverOrder("newest", 0).subList(0, TemplateCatalogue.PAGE_SIZE), ids(list.videoItems));
        // Index 9 of videoItems is a null entry, the first ad slot. ids() skips it, so the
        // comparison above still lines up.
        assertNull(list.videoItems.get(9));
        RecyclerView rows = list.findViewById(R.id.rv_video_list);
        // Every item, including the ad slot, has a child view, so child i matches videoItems index
        // i.
        assertEquals(list.videoItems.size(), rows.getChildCount());
        assertEquals(((ModelVideoList) list.videoItems.get(0)).getTitle(),
                ((TextView) rows.getChildAt(0).findViewById(R.id.text_video_title)).getText().toString());
        // The null entry is shown as a native ad row, not as a template row.
        assertTrue(rows.getChildAt(9).findViewById(R.id.native_ad_view) != null);

        // A scroll far past the end reaches the bottom, which triggers page loads until the
        // catalogue is exhausted.
        rows.scrollBy(0, 100_000);
        AppTestSupport.waitUntil(() -> ids(list.videoItems).size() == TemplateCatalogue.TEMPLATES.size());
        // After paging, all templates are present, in newest order and without duplicates between
        // pages.
        assertEquals(serverOrder("newest", 0), ids(list.videoItems));

        // Picking "oldest" in the filter popup replaces the list with the first page of the oldest
        // order instead of adding to it.
        list.findViewById(R.id.img_filter).performClick();
        list.filterPopup.getContentView().findViewById(R.id.layout_oldest).performClick();
        List<Integer> oldest = serverOrder("oldest", 0).subList(0, TemplateCatalogue.PAGE_SIZE);
        AppTestSupport.waitUntil(() -> ids(list.videoItems).equals(oldest));
    }

    @Test
    public void loadMoreAnsweredOfflineLeavesSwipeRefreshWorking() {
        MainVideoDataActivity list = templateList();
        RecyclerView rows = list.findViewById(R.id.rv_video_list);
        View loadMore = list.findViewById(R.id.pb_load_more);
        // Going offline after the first page means the load-more request started by the scroll
        // fails.
        AppTestSupport.setOnline(false);
        rows.scrollBy(0, 100_000);
        // Confirms the scroll actually moved, so the reset to 0 checked later shows something.
        assertTrue(rows.getScrollY() > 0);
        // When the failed load ends, the load-more spinner is hidden again instead of staying on
        // screen.
        AppTestSupport.waitUntil(() -> loadMore.getVisibility() == View.GONE);

        // Online again, the user pulls the list: it goes back to the top and loads afresh
        AppTestSupport.setOnline(true);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_video_list);
        // setRefreshing(true) alone does not call the refresh listener, so the listener is invoked
        // directly, as a pull gesture would.
        swipe.setRefreshing(true);
        swipe.listener.onRefresh();
        // The scroll position is reset to the top at once, before the new page arrives.
        assertEquals(0, rows.getScrollY());
        AppTestSupport.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(serverOrder("newest", 0).subList(0, TemplateCatalogue.PAGE_SIZE), ids(list.videoItems));
    }

    /**
     * Builds a fresh list with the API base URL and online flag given, then expects the try-again
     * layout with the progress bar hidden and no items. The previous property value is put back in
     * finally, so later tests use the normal URL.
     */
    static void assertTryAgainShown(String apiBaseUrl, boolean online) {
        String saved = System.getProperty("jalvomex.apiBaseUrl");
        System.setProperty("jalvomex.apiBaseUrl", apiBaseUrl);
        AppTestSupport.setOnline(online);
        try {
            MainVideoDataActivity list = Robolectric.buildActivity(MainVideoDataActivity.class).setup().get();
            View tryAgain = list.findViewById(R.id.layout_try_again);
            AppTestSupport.waitUntil(() -> tryAgain.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.findViewById(R.id.progress_video_list).getVisibility());
            assertTrue(list.videoItems.isEmpty());
        } finally {
            System.setProperty("jalvomex.apiBaseUrl", saved);
        }
    }

    @Test
    public void failedFirstLoadShowsTryAgain() throws IOException {
        // The server refuses, nothing answers at all, or the device is offline
        assertTryAgainShown(AppTestSupport.server().baseUrl() + "missing/", true);
        // Binding port 0 lets the system pick a free loopback port; closing the socket at once
        // leaves nothing listening on it, so a request there is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // A refused connection must end in the same try-again state as an HTTP error.
        assertTryAgainShown("http://127.0.0.1:" + closedPort + "/", true);
        // The URL here is a working one, so only the offline flag can cause the failure.
        assertTryAgainShown(AppTestSupport.server().baseUrl() + "api/v1/", false);
    }

    @Test
    public void categoryAndSearchScreensListTheirTemplates() {
        MainVideoDataActivity list = templateList();
        RecyclerView categories = list.findViewById(R.id.rv_category_list);
        // Child 1 of the category row is the one clicked; the started intent carries that category
        // as the "category" extra.
        categories.getChildAt(1).performClick();
        Intent intent = next(list);
        ModelCategory category = (ModelCategory) intent.getSerializableExtra("category");
        VideoCategoryDataActivity screen = Robolectric.buildActivity(VideoCategoryDataActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> !screen.items.isEmpty());
        // The category screen holds the whole category in newest order, so its ids equal the full
        // catalogue order for that category id.
        assertEquals(serverOrder("newest", category.getId()), ids(screen.items));
        assertEquals(category.getName(), screen.binding.textTitle.getText().toString());

        // An ad the ad service hands to the first ad slot, as its loader would
        new MainVideoImageLoadCallback(list, 9).onNativeAdLoaded(new NativeAdWithHeadline());
        // By this point slot 9 holds a loaded ad object; the search screen is opened from a list
        // in that state.
        list.findViewById(R.id.img_search).performClick();
        Intent searchIntent = next(list);
        // The system marshals the extras when it starts the search screen
        searchIntent.writeToParcel(Parcel.obtain(), 0);
        // The search screen is built from an intent that has already been written to a parcel, so
        // its extras must survive marshalling even with the ad loaded.
        VideoCategoryDataActivity search = Robolectric.buildActivity(VideoCategoryDataActivity.class, searchIntent).setup().get();
        RecyclerView rows = search.binding.contentHome.recyclerContent;
        // The search screen shows one row per list entry, ad slot included, so row i lines up with
        // the list's item i.
        assertEquals(list.videoItems.size(), rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (list.videoItems.get(i) instanceof ModelVideoList template) {
                assertEquals(template.getTitle(), ((TextView) rows.getChildAt(i).findViewById(R.id.text_video_title)).getText().toString());
            }
        }
        // Row 1 is a template row, so the click opens the player.
        rows.getChildAt(1).performClick();
        Intent play = next(search);
        assertEquals(PlayMainVideoActivity.class.getName(), play.getComponent().getClassName());
        // The template travels as Gson JSON under "video_object"; only its id is compared with the
        // list's item 1.
        assertEquals(((ModelVideoList) list.videoItems.get(1)).getId(),
                new Gson().fromJson(play.getStringExtra("video_object"), ModelVideoList.class).getId());
    }

    /** A loaded native ad, as the ad service would hand it over. */
    static class NativeAdWithHeadline extends NativeAd {
        @Override
        public void destroy() {
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        /**
         * Among these overrides only the headline is non-null, and destroy does nothing, so the ad
         * row can bind a headline and nothing else.
         */
        @Override
        public String getHeadline() {
            return "Headline";
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }
    }

    /**
     * Walks from the first list row to the player, checks that a tap shows the play icon, and
     * checks that Create first asks for a connection when offline. Once online again, Create
     * unpacks the template and starts MainVideoMakersActivity.
     */
    @Test
    public void playerCreateUnpacksTemplateAndOpensMaker() {
        MainVideoDataActivity list = templateList();
        ((RecyclerView) list.findViewById(R.id.rv_video_list)).getChildAt(0).performClick();
        Intent intent = next(list);
        assertEquals(PlayMainVideoActivity.class.getName(), intent.getComponent().getClassName());
        PlayMainVideoActivity player = Robolectric.buildActivity(PlayMainVideoActivity.class, intent).setup().get();
        // Tapping the video area makes the play icon visible.
        player.binding.viewMain.performClick();
        assertEquals(View.VISIBLE, player.binding.ivPlayVideo.getVisibility());

        // With the device offline, Create shows the no-internet layout instead of starting a
        // download.
        AppTestSupport.setOnline(false);
        player.binding.btnCreateVideo.performClick();
        assertEquals(View.VISIBLE, player.binding.layoutNoInternet.rootLayout.getVisibility());
        AppTestSupport.setOnline(true);
        // Try again, once online, goes on to the download and then starts the maker.
        player.binding.layoutNoInternet.btnTryAgain.performClick();
        assertEquals(MainVideoMakersActivity.class.getName(), next(player).getComponent().getClassName());
        String zipFileName = player.template.getZipFileName();
        // The unpacked folder is named after the zip file with ".zip" removed, for example
        // party.zip unpacks to templates/.Temp_Video/party under the app's files directory.
        File folder = new File(player.getFilesDir(), "templates/.Temp_Video/" + zipFileName.replace(".zip", ""));
        assertTrue(new File(folder, "python.json").isFile());
        assertTrue(new File(folder, "output.mp4").isFile());

        // Back from the player leads to it finishing; the wait covers any delay before finish() is
        // called.
        player.onBackPressed();
        AppTestSupport.waitUntil(player::isFinishing);
    }
}
