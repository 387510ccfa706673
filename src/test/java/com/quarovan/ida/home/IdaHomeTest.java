/*
 * Drives the ida landing page and the logged-in MenuActivity home against a stub server whose
 * state is rebuilt from the seed file. restart is how the tests change that state. It stops the
 * running server, edits the parsed seed JSON and starts a new server, so setUp calls it too, and
 * each test that needs another version or module list calls it before building the activity. shown
 * and updateDialog find the visible fragment and the open update dialog for the assertions.
 */
package com.quarovan.ida.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.State;
import com.quarovan.stub.server.StubServer;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.ui.mainpager.fragment.HomeVideoFragment;
import com.quarovan.ida.ui.mainpager.fragment.HomeViewPagerFragment;
import com.quarovan.ida.ui.video.VideoViewPagerFragment;

import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * ida: the landing page (shared layout activity_main) and the logged-in MenuActivity home.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaHomeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // An empty change gives the plain seed, and it replaces the server started just above.
        restart(seed -> { });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void landingShowsIdaEntriesAndEnterOpensMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.contains(main.getString(R.string.part_b_ida_main_login)));
        // On the landing page the bottom navigation of the shared layout stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());

        Ui.tap(main.findViewById(R.id.enter_tv));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("enter", 0));
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first visible fragment, or null when none is visible.
     */
    private static Fragment shown(MenuActivity menu) {
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The update dialog is told apart from other shown dialogs by its tv_update view.
            if (d.isShowing() && d.findViewById(R.id.tv_update) != null) {
                return d;
            }
        }
        return null;
    }

    private void restart(java.util.function.Consumer<JsonObject> seedChange) throws Exception {
        server.stop();
        // The seed is read fresh each time, so one test's change never leaks into the next.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(State.SEED_PATH)), "UTF-8")).getAsJsonObject();
        seedChange.accept(seed);
        server = new StubServer(State.fromJson(seed.toString())).start(0);
        // Points the app at the new server, because the old base URL belonged to the stopped one.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @Test
    public void menuShowsTabsRefreshesTokenAndOffersUpdate() throws Exception {
        restart(seed -> seed.getAsJsonObject("idaHome").getAsJsonObject("version").addProperty("latestVersion", "4.50"));
        // Logs in first so MenuActivity finds a token, and keeps the old token to see it replaced.
        String old = IdaTickets.login(server).getToken();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // MenuActivity refreshes the token on start; the wait ends once Hawk holds a new one.
        assertTrue(Wait.until(() -> !old.equals(Hawk.get("token")), 5000));
        // The new token must be a live session on the server, not just a different string.
        assertTrue(server.state().idaSession(Hawk.get("token")) != null);
        assertTrue(Screens.texts(menu).containsAll(List.of("首页", "会议", "视频", "我的")));
        assertTrue(shown(menu) instanceof HomeViewPagerFragment);
        // The home page's config request has to reach the server.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/home/getConfig"), 5000));

        // A release newer than the app's 4.40 with the default "hint" strategy: a dialog the user may close.
        assertTrue(Wait.until(() -> updateDialog() != null, 5000));
        Dialog update = updateDialog();
        assertEquals(menu.getString(R.string.update_description),
                ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_cancel).getVisibility());
        update.findViewById(R.id.iv_cancel).performClick();
        assertFalse(update.isShowing());

        menu.findViewById(R.id.tab_video).performClick();
        // The wait's result is ignored; the assertion on the next line gives the failure.
        Wait.until(() -> shown(menu) instanceof VideoViewPagerFragment, 8000);
        assertTrue(shown(menu) instanceof VideoViewPagerFragment);
        // Tabs count from 0 in the order 首页, 会议, 视频, 我的, so the video tab is page 2.
        assertEquals(2, PreferenceConfig.getCurrentPage());
    }

    @Test
    public void homeVideoBarShowsTheVideoPage() throws Exception {
        IdaTickets.login(server);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Fragment home = shown(menu);
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // The adapter appears only after the home data is in, and the seed gives four pages.
        assertTrue(Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 5000));
        Ui.clickText(home.getView(), "视频");
        // The pager moved to the tapped bar, whose page is a HomeVideoFragment.
        assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof HomeVideoFragment);
    }

    @Test
    public void homeShowsAnAudioModuleThatHasNoAudiosYet() throws Exception {
        restart(seed -> {
            // The third seeded home module (index 2) keeps its place but has no data, and the
            // audio list is empty too.
            seed.getAsJsonObject("idaHome").getAsJsonArray("homeModules").get(2).getAsJsonObject().add("dataList", new JsonArray());
            seed.getAsJsonObject("media").getAsJsonObject("ida").add("audios", new JsonArray());
        });
        IdaTickets.login(server);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // the audio list is asked for once the modules are in
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/audio/audioList"), 5000));
        // The module's title still shows even though there are no audios.
        assertTrue(Wait.until(() -> Ui.shown(menu).contains("资讯"), 5000));
    }

    @Test
    public void startTabFromExtraForcedUpdateAndLoggedOutNoRefresh() throws Exception {
        restart(seed -> {
            seed.getAsJsonObject("idaHome").getAsJsonObject("version").addProperty("latestVersion", "4.50");
            // updateStrategy 2 is the forced strategy, checked below by the missing close button.
            seed.getAsJsonObject("idaHome").getAsJsonObject("version").addProperty("updateStrategy", 2);
        });
        // While logged out, MenuActivity must not ask for a token refresh.
        PreferenceConfig.setLogin(false);
        // param1 picks the start tab; 2 is the video tab.
        Intent intent = new Intent().putExtra("param1", 2);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        assertTrue(shown(menu) instanceof VideoViewPagerFragment);
        assertEquals(2, PreferenceConfig.getCurrentPage());
        assertTrue(((BottomNavigationView) menu.findViewById(R.id.bottomNavigationView)).getMenu().findItem(R.id.tab_video).isChecked());
        assertTrue(Wait.until(() -> updateDialog() != null, 5000));
        Dialog update = updateDialog();
        // Under the forced strategy the close button is gone, so the user cannot dismiss the
        // dialog.
        assertEquals(View.GONE, update.findViewById(R.id.iv_cancel).getVisibility());
        assertFalse(server.state().requestLog().contains("POST ida/v1/auth/refreshToken"));

        // The seeded release is the app's own 4.40: no update.
        restart(seed -> { });
        // Clears the first launch's dialogs and log so the checks below see only the second
        // launch.
        ShadowDialog.reset();
        ShadowLog.clear();
        Robolectric.buildActivity(MenuActivity.class).setup();
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/version/latest"), 5000));
        // The version reply is handled.
        assertTrue(Wait.until(() -> Ui.answeredAfter("v1/version/latest"), 8000));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // No update dialog may be open once the version reply is handled.
            assertFalse(d.isShowing() && d.findViewById(R.id.tv_update) != null);
        }
    }

    @Test
    public void releaseVersionsCompareByTheirParts() {
        UpdateData newer = new UpdateData(), older = new UpdateData();
        newer.latestVersion = "5.10.0";
        older.latestVersion = "5.9.0";
        // The parts compare as numbers: 10 > 9, so 5.10.0 is newer, even though as a decimal 5.10
        // is less than 5.9.
        assertTrue(newer.getLatestVersion() > older.getLatestVersion());
    }
}
