/*
 * Robolectric tests call each APIInterfaceNew method through the Retrofit clients the app uses,
 * against the TemplateServer from AppTestSupport. setUp fetches the server and builds the
 * interface before each test. templates runs a call synchronously and unwraps the template list,
 * and ids reduces it to template ids in order. Tests then check sort orders, paging that skips
 * loaded ids, category filters, search, the ad config, and a template zip fetched from its URL.
 * The ad test changes the shared server's answer and restores it in a finally block so later tests
 * see the default.
 */
package com.melrorio.enjoy.jalvomex.web_sevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.melrorio.enjoy.jalvomex.AppTestSupport;
import com.melrorio.enjoy.jalvomex.model.AdsData;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.melrorio.enjoy.jalvomex.model.Model_Video_List;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import templateserver.TemplateServer;

/** Every APIInterfaceNew call, built as the app builds it, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
    /**
     * Kept so a test can change what the server answers; such changes outlive the test unless
     * undone.
     */
    private TemplateServer server;
    private APIInterfaceNew api;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        // Each interface method only builds a Call; nothing is sent until execute.
        api = APIClientNew.getClient().create(APIInterfaceNew.class);
    }

    /**
     * A failed response gives a null body in Retrofit, which would fail the test with a
     * NullPointerException.
     */
    static List<ModelVideoList> templates(Call<Model_Video_List> call) throws Exception {
        Model_Video_List body = call.execute().body();
        // A false status yields an empty list without checking categories; a true one must carry
        // exactly three categories.
        if (!body.getStatus()) {
            return new ArrayList<>();
        }
        assertEquals(3, body.getVideoRefactor().getCategoriesList().size());
        return body.getVideoRefactor().getTemplates();
    }

    static List<Integer> ids(Call<Model_Video_List> call) throws Exception {
        List<Integer> ids = new ArrayList<>();
        templates(call).forEach(template -> ids.add(template.getId()));
        return ids;
    }

    @Test
    public void listPagesFollowTheSortAndSkipTheLoadedIds() throws Exception {
        // The first page holds ten of the fifteen templates.
        List<Integer> newest = ids(api.getTemplatesBuzoHome("buzo", "newest", ""));
        assertEquals(List.of(15, 10, 5, 14, 9, 4, 13, 8, 3, 12), newest);
        // Load-more sends the ids as MainVideoDataActivity joins them: "15, 10, 5, ...".
        String loaded = newest.toString().replace("[", "").replace("]", "").trim();
        // With those ten excluded, the five left come back in the same newest order, as the next
        // page.
        assertEquals(List.of(7, 2, 6, 11, 1), ids(api.getTemplatesBooHome("newest", loaded)));
        // All fifteen excluded: the page is empty, whether the server reports false status or an
        // empty list.
        assertEquals(List.of(), ids(api.getTemplatesBuzoHome("buzo", "newest", loaded + ", 7, 2, 6, 11, 1")));
        // Oldest is newest reversed: the newest order ends 12, 7, 2, 6, 11, 1, so oldest starts 1,
        // 11, 6, 2, 7, 12.
        assertEquals(List.of(1, 11, 6, 2, 7, 12), ids(api.getTemplatesBooHome("oldest", "")).subList(0, 6));
        assertEquals(List.of(6, 15, 3, 11, 9), ids(api.getTemplatesBuzoHome("buzo", "popular", "")).subList(0, 5));
        // Random order may differ per call, so only the set is compared; with ten loaded it must
        // be exactly the other five.
        Set<Integer> random = new HashSet<>(ids(api.getTemplatesBuzoHome("buzo", "random", loaded)));
        assertEquals(Set.of(7, 2, 6, 11, 1), random);
    }

    @Test
    public void categoryPagesHoldOnlyThatCategory() throws Exception {
        // The category screen joins its loaded ids with TextUtils.join(",", ids).
        assertEquals(List.of(9, 8, 10), ids(api.getTemplates("buzo", "6,7", "popular", "2")));
        assertEquals(List.of(1, 2, 3, 4, 5), ids(api.getTemplatesBooMain("oldest", 1, "")));
        // Category 3 holds 11 to 15; with 12 and 11 loaded, newest gives 15, 14, 13.
        assertEquals(List.of(15, 14, 13), ids(api.getTemplatesBuzoMain("buzo", "newest", 3, "12, 11")));
        // Every id of category 2 is loaded, so the page is empty.
        assertEquals(List.of(), ids(api.getTemplatesBooMain("newest", 2, "6,7,8,9,10")));
    }

    @Test
    public void searchHomeAndAdConfigAnswer() throws Exception {
        // Model_Search_Video_List has no getters: its fields are read back through Gson.
        JsonArray found = JsonParser.parseString(new Gson().toJson(api.getSearchVideo("buzo", "BIRTHDAY", 1).execute().body()))
                .getAsJsonObject().getAsJsonObject("videoRefactor").getAsJsonArray("templates");
        List<String> titles = new ArrayList<>();
        found.forEach(template -> titles.add(template.getAsJsonObject().get("title").getAsString()));
        // The uppercase query still finds these titles, so matching ignores case.
        assertEquals(List.of("Birthday Wishes", "Birthday Cake", "Birthday Balloons"), titles);
        // Only a successful HTTP status is checked for the home call.
        assertTrue(api.getHomeTemplates("buzo").execute().isSuccessful());

        // Ad config comes from a separate client built on the same interface.
        APIInterfaceNew adApi = APIClientAd.getClient().create(APIInterfaceNew.class);
        AdsData config = adApi.getAdTemplates().execute().body();
        assertFalse(config.isNewApp());
        assertEquals("ca-app-pub-3940256099942544/2247696110", config.getAdmobNative());
        server.setNewApp(true, "com.example.newer");
        try {
            // The same call now reflects the server change made just above.
            config = adApi.getAdTemplates().execute().body();
            assertTrue(config.isNewApp());
            assertEquals("com.example.newer", config.getApp_pkg());
        } finally {
            server.setNewApp(false, "");
        }
    }

    @Test
    public void templateZipUnpacksToPythonJsonOutputAndImages() throws Exception {
        ModelVideoList template = templates(api.getTemplatesBooMain("newest", 2, "")).get(0);
        // The zip name must equal the last path segment of its URL.
        assertEquals(template.getZipFileName(), template.getZipUrl().substring(template.getZipUrl().lastIndexOf('/') + 1));
        Map<String, byte[]> entries = new HashMap<>();
        try (InputStream in = new URL(template.getZipUrl()).openStream(); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // ZipInputStream.readAllBytes reads only to the end of the current entry; a
                // repeated name would overwrite the earlier bytes.
                entries.put(entry.getName(), zip.readAllBytes());
            }
        }
        JSONArray images = new JSONObject(new String(entries.get("python.json"), "UTF-8")).getJSONArray("images");
        Set<String> expected = new HashSet<>(Set.of("python.json", "output.mp4"));
        for (int i = 0; i < images.length(); i++) {
            expected.add(images.getJSONObject(i).getString("name"));
        }
        // Set equality means the zip holds exactly python.json, output.mp4 and each image
        // python.json names, nothing more or less.
        assertEquals(expected, entries.keySet());
        assertTrue(images.length() >= 2 && entries.get("output.mp4").length > 1000);
    }
}
