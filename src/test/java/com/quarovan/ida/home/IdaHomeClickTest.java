/*
 * Seeds the stub server with a home config whose first module holds three banners, with click
 * actions 101, 102 and -1, and whose second bar is a mall bar of type 6. It then drives
 * MenuActivity under Robolectric and checks which activity, if any, each tap starts. setUp edits
 * the JSON read from State.SEED_PATH before starting the server, points the app at it and logs in,
 * so every test sees the same modified home. views idles the main looper and then walks the decor
 * view through byId, and started pops intents from the application's started-activity queue. Each
 * test drains that queue before tapping, so the next intent read belongs to the tap.
 */
package com.quarovan.ida.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarovan.ida.activity.InsurancecInfotivity;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.instory.mall.WmWebViewActivity;
import com.quarovan.stub.server.State;
import com.quarovan.stub.server.StubServer;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ida home tab: a banner or module entry tap lands where ClickActionCacheUtil routes it
 * (web page, mall, nothing), and the mall tab (MiniProgramFragment) opens the mall.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaHomeClickTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(State.SEED_PATH)), "UTF-8")).getAsJsonObject();
        JsonObject idaHome = seed.getAsJsonObject("idaHome");
        JsonArray modules = idaHome.getAsJsonArray("homeModules");
        // The first data-list entry of the first home module becomes the banner; the two copies
        // added below follow it, which gives the adapter count of 3 that the banner test asserts.
        JsonObject banner = modules.get(0).getAsJsonObject().getAsJsonArray("dataList").get(0).getAsJsonObject();
        banner.addProperty("clickAction", 101);
        banner.addProperty("url", "/static/advert-1.png");
        // deepCopy keeps the copies independent, so changing id and clickAction on them leaves the
        // first banner at action 101 with its url.
        JsonObject mall = banner.deepCopy();
        mall.addProperty("id", 2);
        mall.addProperty("clickAction", 102);
        JsonObject none = banner.deepCopy();
        none.addProperty("id", 3);
        none.addProperty("clickAction", -1);
        modules.get(0).getAsJsonObject().getAsJsonArray("dataList").add(mall);
        modules.get(0).getAsJsonObject().getAsJsonArray("dataList").add(none);
        JsonObject mallBar = new JsonObject();
        mallBar.addProperty("barType", "6");
        mallBar.addProperty("id", "7");
        mallBar.addProperty("title", "商城");
        JsonArray bars = idaHome.getAsJsonObject("homeConfig").getAsJsonArray("barList");
        // set(1, ...) replaces the second bar rather than adding one, so the bar list keeps its
        // length and the mall bar takes that slot.
        bars.set(1, mallBar);
        // start(0) lets the server pick a port, so the base url can only be read after the start;
        // the order start, setServerUrl, login must hold.
        server = new StubServer(State.fromJson(seed.toString())).start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search that adds to OUT every view with ID that is a ViewGroup or has a click
     * listener, then returns OUT for chaining. For example, the banner pager matching R.id.vp_home
     * is a ViewGroup and is kept even without a listener of its own.
     */
    private static List<View> byId(View view, int id, List<View> out) {
        // The generated item layouts share ids; only the views the adapter wired count.
        if (view.getId() == id && (view instanceof ViewGroup || view.hasOnClickListeners())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                byId(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /**
     * Each call advances the paused main looper by 50 ms before searching, so repeated calls
     * inside Wait.until let pending layout and posted replies run.
     */
    private static List<View> views(MenuActivity menu, int id) {
        // Layout runs on the (paused) clock's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return byId(menu.getWindow().getDecorView(), id, new ArrayList<>());
    }

    /**
     * Returns null once the queue is empty, which is what ends the draining loops in the tests.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bannersOpenTheirPageOrTheMallOrNothing() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Waits up to 8000 ms until the banner pager exists and has at least two children laid
        // out, so getChildAt(0) and getChildAt(1) below are valid.
        assertTrue(Wait.until(() -> !views(menu, R.id.vp_home).isEmpty()
                && ((ViewGroup) views(menu, R.id.vp_home).get(0)).getChildCount() >= 2, 8000));
        while (started() != null) { }

        ViewPager banners = (ViewPager) views(menu, R.id.vp_home).get(0);
        assertEquals(3, banners.getAdapter().getCount());
        // Child 0 carries the first banner (action 101), which is expected to open
        // Webview2Activity with a ShareModel under param1.
        banners.getChildAt(0).performClick();
        Intent page = started();
        assertEquals(Webview2Activity.class.getName(), page.getComponent().getClassName());
        ShareModel model = (ShareModel) page.getSerializableExtra("param1");
        assertEquals("2026 华人大会", model.getTitle());
        // The page gets the user's id appended by the app.
        assertEquals("/static/advert-1.png?userId=1001", model.getUrl());

        // Child 1 is the copy with action 102, expected to open the mall web view.
        banners.getChildAt(1).performClick();
        assertEquals(WmWebViewActivity.class.getName(), started().getComponent().getClassName());
        // A banner without an action (-1) opens nothing.
        banners.setCurrentItem(1, false);
        // Moving to page 1 without animation and then idling lets the pager create the third
        // page's view, so child 2 exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        banners.getChildAt(2).performClick();
        assertNull(started());
        assertTrue(!menu.isFinishing());
    }

    @Test
    public void mallTabOpensTheMall() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(Wait.until(() -> !views(menu, R.id.tv_go_mall).isEmpty(), 8000));
        while (started() != null) { }
        views(menu, R.id.tv_go_mall).get(0).performClick();
        assertEquals(WmWebViewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void audioModuleShowsTheServersAudioAndOpensTheInsuranceCatalogue() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The audio module is filled from this request; waiting for it in the request log before
        // scrolling keeps the row lookup from running before the data is asked for.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/audio/audioList"), 8000));
        RecyclerView home = (RecyclerView) views(menu, R.id.main_pager_recycler_view).get(0);
        // Position 2 brings the audio module into the recycler view so its rows get bound.
        home.scrollToPosition(2);
        // The ll rows hold no title themselves, so each is matched through the tv_title text found
        // in its parent.
        assertTrue(Wait.until(() -> views(menu, R.id.ll).stream().anyMatch(v -> "Morning audio".contentEquals(
                ((TextView) ((View) v.getParent()).findViewById(R.id.tv_title)).getText())), 8000));
        while (started() != null) { }
        views(menu, R.id.ll).stream().filter(v -> "Morning audio".contentEquals(
                ((TextView) ((View) v.getParent()).findViewById(R.id.tv_title)).getText())).findFirst().get().performClick();
        assertEquals(InsurancecInfotivity.class.getName(), started().getComponent().getClassName());
    }
}
