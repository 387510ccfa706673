/*
 * Drives the CIA honour home under Robolectric against a StubServer that is started fresh for each
 * test. The home list loads, and the first division card in its second row is tapped. The test
 * then checks the started intent for the member screen and the division id. Finally it opens that
 * intent and checks the member screen's prize lists.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.CiaHomeActivity;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.CiaMemberActivity;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The CIA 500 honour home (the honour tab's first entry opens it with no extras): its divisions from
 * v1/cia500/honor/page, a division card opening that year's members (v1/cia500/member/list).
 */
@RunWith(RobolectricTestRunner.class)
public class CiaHonorTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts on port 0, and the address is then read back through idaBaseUrl instead of being
        // fixed in the test.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Runs after setServerUrl, so any request the login makes goes to the server just started.
        Retrofits.login();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp starts its own server and no seeded state
        // carries over.
        server.stop();
    }

    @Test
    public void divisionCardOpensItsMembers() throws Exception {
        CiaHomeActivity home = Ui.open(CiaHomeActivity.class, new Intent());
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        // The outer list must have all five rows before row 1 can be looked up. Wait.until polls
        // for up to 5000 ms, and a false result fails the assertion.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 5, 5000));
        RecyclerView divisions = IdaTickets.row(rows, 1).findViewById(R.id.recyclerview);
        IdaTickets.row(divisions, 0).findViewById(R.id.iv_cia_home_honorPicture).performClick();
        // Waits up to 8000 ms for the intent that the card's click started.
        Intent members = IdaTickets.next(8000);
        assertEquals(CiaMemberActivity.class.getName(), members.getComponent().getClassName());
        // 61 must be the division id of the first card, passed as a serialized DivisionListBean
        // under param1.
        assertEquals(61, ((DivisionListBean) members.getSerializableExtra("param1")).getDivisionId());

        CiaMemberActivity page = IdaTickets.open(members);
        RecyclerView lists = page.findViewById(R.id.recycler_view);
        assertTrue(Wait.until(() -> lists.getAdapter().getItemCount() == 2, 5000));           // both prizes, crown
        assertTrue(Ui.shown(page).contains("陈一"));
        // Row 1 holds the second prize list, and its nested list's first entry carries the name
        // checked below.
        RecyclerView crown = IdaTickets.row(lists, 1).findViewById(R.id.cia_awards_recyclerview);
        assertEquals("林二", ((TextView) IdaTickets.row(crown, 0).findViewById(R.id.tv_cia_awards_name)).getText().toString());
    }
}
