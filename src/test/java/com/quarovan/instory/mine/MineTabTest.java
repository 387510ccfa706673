/*
 * Hosts the Mine fragment from FragmentFactory inside a bare AppCompatActivity and checks it
 * against a signed-in stub server. The tests cover what the tab shows once its homepage loads, the
 * user info it leaves in SessionHelper, which screens its server-supplied buttons start, and the
 * empty page plus connection toast when the server cannot be reached.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.audio.AudioSimplePlayActivity;
import com.quarovan.instory.mine.audio.MyAudioViewModel;
import com.quarovan.instory.mine.user.MyPictureActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The instory Mine tab (UserInfoFragment) shows the homepage the server keeps, stores it as
 * the user info the other screens read, and its server buttons open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AppCompatActivity openMineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added so that the fragment's views inflate with
        // the app theme.
        host.setTheme(R.style.AppTheme);
        // commitNow ensures the fragment's views exist once this method returns, so callers can
        // wait on its texts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FragmentFactory.createMineFragment()).commitNow();
        return host;
    }

    /** Clicks the server button at POSITION and returns the screen it starts. */
    private static String clickButton(AppCompatActivity host, int position) {
        RecyclerView buttons = host.findViewById(R.id.recycler_membership);
        // The holder exists only if that position has been laid out; an unbound position would
        // make this call fail with a null holder.
        buttons.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void showsTheServersHomepageAndItsButtonsOpenTheirScreens() {
        // The agent's voice introduction, saved as the recorder saves it (audioType 1).
        SignedIn.result(SignedIn.collect(new MyAudioViewModel().publishAudio("static/media/sample.mp3", "", 1)));
        // The audio is published before the tab opens, so the homepage the tab loads already
        // contains it.
        AppCompatActivity host = openMineTab();
        assertTrue(Wait.until(() -> Screens.texts(host).contains("13800000002"), 8000));
        // The server's buttons in this region's titles.
        assertTrue(Screens.texts(host).containsAll(java.util.List.of("語音介紹", "我的照片")));
        // The loaded homepage is stored as session user info, with the agent's name equal to the
        // shown number.
        assertEquals("13800000002", SessionHelper.getUserInfo().getAgentInfoVo().getName());

        assertEquals(MyPictureActivity.class.getName(), clickButton(host, 2));
        // The voice introduction (once the feature is open) plays the stored agent audio.
        SettingModel.SettingEntity open = new SettingModel.SettingEntity();
        open.open = 1;
        // Without this setting, the ActionRunner flow in OpenFunctionTest opens the introduction
        // page instead of the feature. It is set before clicking position 0.
        SessionHelper.setSetting("voice_introduction", open);
        assertEquals(AudioSimplePlayActivity.class.getName(), clickButton(host, 0));
        assertTrue(SessionHelper.getUserInfo().getAgentAudio().getAudioUrl().endsWith("static/media/sample.mp3"));
        // The seeded IDA award of 2025, in the row below the buttons.
        RecyclerView rows = host.findViewById(R.id.recycler_person_center);
        // Row 4 is scrolled into view and the looper idled so that it is bound before its texts
        // are read.
        rows.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(host).contains("2025"));
    }

    @Test
    public void memberWithoutEndDateShowsTheLifelongBadge() {
        // A role-201 member whose token carries rtime -1 (no end date).
        server.state().instoryUser(SignedIn.AGENT).roleTime = -1;
        UserDataStore.setSessionId(
                server.state().openInstorySession(server.state().instoryUser(SignedIn.AGENT), "test").token);
        AppCompatActivity host = openMineTab();
        assertTrue(Wait.until(() -> Screens.texts(host).contains("13800000002"), 8000));
        ImageView badge = host.findViewById(R.id.iv_person_rtime);
        assertEquals(R.drawable.icon_life_long_tw, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void serverDownLeavesThePageEmptyWithTheConnectionError() {
        server.stop();
        // The server is stopped before the tab opens, so the first load fails and no user info is
        // stored.
        AppCompatActivity host = openMineTab();
        assertTrue(Wait.until(() -> host.getString(R.string.tip_connect_exception).equals(Toasts.latest()), 8000));
        RecyclerView rows = host.findViewById(R.id.recycler_person_center);
        // On failure the rows adapter stays empty.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(SessionHelper.getUserInfo());
    }
}
