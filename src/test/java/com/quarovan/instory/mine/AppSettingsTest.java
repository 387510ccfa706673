/*
 * Checks the settings screen's push switch and the share setting against a signed-in stub server.
 * The push test flips the switch, reads the view model's next result, confirms the server flag and
 * a fresh screen agree, then stops the server to see the switch reverted. The share test reads the
 * setting by type, switches it on and reads it again, counting server requests from the request
 * log.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.ShareOpenStatusModel;
import com.quarovan.instory.mine.setting.AppSettingsActivity;
import com.quarovan.instory.mine.setting.SettingViewModel;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * App settings: the push switch shows the saved flag (account/getPushFlag), is saved on the
 * server (account/enablePush/{flag}) and put back when the save fails; the share setting is read by type (agentSetting/queryByType).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CompoundButton pushSwitch(AppSettingsActivity screen) {
        // The switch sits inside the settingSwitch3 row, so it is looked up within that row.
        return screen.findViewById(R.id.settingSwitch3).findViewById(R.id.imui_switch);
    }

    private long pushCalls() {
        // Counts every enablePush request regardless of the flag in its path.
        return server.state().requestLog().stream().filter(l -> l.contains("account/enablePush/")).count();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushSwitchShowsTheSavedFlagIsSavedAndPutBackWhenTheSaveFails() {
        // The switch shows the server's flag (on for a new user), and off once saved off.
        AppSettingsActivity screen = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        assertTrue(Wait.until(() -> pushSwitch(screen).isChecked(), 5000));
        boolean before = pushSwitch(screen).isChecked();
        // The save's answer is the screen's next result.
        List<StateResult<Object>> saved = SignedIn.collect(screen.obtainViewModel(screen, SettingViewModel.class).getResult());
        pushSwitch(screen).performClick();
        // The result code 5 is expected from a save the server accepted.
        assertEquals(5, SignedIn.result(saved).getCode());
        assertEquals(!before, server.part(MineEndpoints.class).pushEnabled(SignedIn.AGENT));
        assertEquals(!before, pushSwitch(screen).isChecked());
        AppSettingsActivity again = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        // Each opened screen reads the flag once, so two requests means the second screen has
        // asked.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().filter(l -> l.endsWith("account/getPushFlag")).count() == 2, 5000));
        // A fixed 200 ms pause (the condition is never true) lets the second screen apply the
        // answer before it is checked.
        Wait.until(() -> false, 200);
        assertEquals(!before, pushSwitch(again).isChecked());
        // One save only: opening the screen again reads the flag but does not save it.
        assertEquals(1, pushCalls());

        // The server is gone: the switch goes back to what is saved.
        server.stop();
        pushSwitch(screen).performClick();
        // The click flips back toward the original value, the save fails, and the switch returns
        // to the value last saved, !before.
        assertTrue(Wait.until(() -> pushSwitch(screen).isChecked() == !before, 8000));
    }

    @Test
    public void shareSettingIsReadByTypeAndSwitchedOn() {
        StateResult<?> closed = SignedIn.result(SignedIn.collect(new SettingViewModel().queryShareSettings()));
        assertEquals(0, ((ShareOpenStatusModel) closed.getData()).getOpen());
        SignedIn.result(SignedIn.collect(new SettingViewModel().openSetting("share")));
        StateResult<?> open = SignedIn.result(SignedIn.collect(new SettingViewModel().queryShareSettings()));
        assertEquals(1, ((ShareOpenStatusModel) open.getData()).getOpen());
        // Two reads, one before and one after switching on, each hit queryByType.
        assertEquals(2, server.state().requestLog().stream().filter(l -> l.endsWith("agentSetting/queryByType")).count());
    }
}
