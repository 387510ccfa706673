/*
 * Opens LifeMemberActivity twice against a StubServer started fresh for each test, first with
 * param1 2 and then with 1. Each run checks which introduction is shown. In the first run, the
 * introduction opens DescriptionAct, and a year row expands to show its members, which stay hidden
 * until it is tapped.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.LifeMemberActivity;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Member area: the life members (param 2) and the hall of fame (any other), each with its
 * introduction; a year's members open when its row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeMemberTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lifeMembersAndHallOfFame() {
        LifeMemberActivity life = Ui.open(LifeMemberActivity.class, new Intent().putExtra("param1", 2));
        assertTrue(Wait.until(() -> shows(life, "Members for life"), 5000));
        assertFalse(Ui.shown(life).contains("Member One"));        // rows start closed
        life.findViewById(com.quarovan.ida.R.id.tv_member_content).performClick();   // the full introduction
        // Opens the intent started by the tap as DescriptionAct, which must show the same
        // introduction.
        assertTrue(shows(Ui.open(com.quarovan.ida.ui.mainpager.activity.DescriptionAct.class, Ui.nextStarted(life)), "Members for life"));
        // The row label is the year joined to the life_members string, so the clicked text follows
        // the app's resources.
        Ui.clickText(life.findViewById(com.quarovan.ida.R.id.recycler_view), "2024" + life.getString(com.quarovan.ida.R.string.life_members));
        // The members appear only after the tap, so this waits for them instead of checking at
        // once.
        assertTrue(Wait.until(() -> Ui.shown(life).contains("Member One"), 8000));
        assertTrue(Ui.shown(life).contains("Member Two"));

        LifeMemberActivity fame = Ui.open(LifeMemberActivity.class, new Intent().putExtra("param1", 1));
        assertTrue(Wait.until(() -> shows(fame, "Ten years and more"), 5000));
        // Checked without waiting: once the fame text shows, the life-member introduction must not
        // be anywhere on screen.
        assertFalse(shows(fame, "Members for life"));
    }

    private static boolean shows(android.app.Activity screen, String text) {
        // Matches a substring of any shown text, whereas Ui.shown(...).contains needs one whole
        // entry to be equal.
        return Ui.shown(screen).stream().anyMatch(t -> t.contains(text));
    }
}
