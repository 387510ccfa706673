/*
 * Tests the privacy settings screen against the server. The screen loads with the honour switch
 * on, and a click saves it off. The save's answer is read by observing the activity's own
 * SettingViewModel result LiveData. The saved state is confirmed twice, by a fresh
 * SettingViewModel load and by rebuilding the screen, and the request log must show exactly one
 * setting call. A direct save with an unknown key checks the refusal code.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.mine.setting.PrivacySettingsActivity;
import com.quarovan.instory.mine.setting.SettingViewModel;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Privacy settings: a switch turned off is saved on the server and shows off when the screen
 * opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the row with id settingType4 first, then its switch, because the inner switch id is
     * repeated in every row.
     */
    private static CompoundButton honorSwitch(PrivacySettingsActivity activity) {
        return activity.findViewById(R.id.settingType4).findViewById(R.id.imui_switch);
    }

    /**
     * Counts setting saves by path suffix, so a second save from the same click would show as 2.
     */
    private long settingCalls() {
        return server.state().requestLog().stream().filter(l -> l.endsWith("agentSetting/setting")).count();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void honourSwitchOffIsSavedAndShownOnReopen() {
        PrivacySettingsActivity screen = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertTrue(Wait.until(() -> honorSwitch(screen).isChecked(), 5000));

        // The save's answer is the screen's next result.
        List<StateResult<Object>> saved = SignedIn.collect(screen.obtainViewModel(screen, SettingViewModel.class).getResult());
        honorSwitch(screen).performClick();
        assertEquals(5, SignedIn.result(saved).getCode());
        // Exactly one setting call in the whole test so far, the screen's load included.
        assertEquals(1, settingCalls());
        StateResult<?> check = SignedIn.result(SignedIn.collect(new SettingViewModel().loadSettingModel()));
        assertFalse(((com.quarovan.instory.app.repository.model.SettingModel) check.getData()).getHonor().isShow());

        PrivacySettingsActivity again = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertTrue(Wait.until(() -> !honorSwitch(again).isChecked(), 5000));
    }

    @Test
    public void unknownSettingIsRefused() {
        StateResult<?> r = SignedIn.result(SignedIn.collect(new SettingViewModel().saveShowSetting("no_such", 0)));
        // The refusal comes back as a coded result, not an exception, so result() returns it.
        assertEquals(6, r.getCode());
    }
}
