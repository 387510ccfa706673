/*
 * Opens the VIP avatar list against the stub server and checks that it shows one group after a
 * formwork/list request. It then lays out the first group's inner avatar list and taps its first
 * avatar. The app must request the award years, show the app_honor_pic_text14 toast and start no
 * screen.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.honorpic.VipAvatarListActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * VIP avatars: the list asks the server for the type-2 templates only; an avatar of a group
 * without an award year is refused after the app fetched the award years.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAvatarsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheVipGroupOnlyAvatarWithoutAwardYearIsRefused() throws Exception {
        VipAvatarListActivity list = Robolectric.buildActivity(VipAvatarListActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        // The group list fills only after the server replies, hence the wait for one row.
        assertTrue(Wait.until(() -> groups.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Screens.texts(list).contains("VIP头像"));
        assertTrue(server.state().requestLog().contains("POST instory/formwork/list"));

        View row = IdaTickets.row(groups, 0);
        RecyclerView avatars = row.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns only laid-out holders, so the nested list
        // inside the row is laid out before position 0 is looked up.
        IdaTickets.layout(avatars);
        avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        // The toast is awaited rather than read at once, since the refusal comes only after a
        // reply.
        assertTrue(Wait.until(() -> list.getString(R.string.app_honor_pic_text14).equals(IdaTickets.toast()), 5000));
        // The award years request must be in the log, showing that the refusal followed a server
        // call.
        assertTrue(server.state().requestLog().contains("POST instory/IDAMember/queryAwardYears"));
        // The short 200 limit is enough here: the refusal has already shown, and null means no
        // screen was started.
        assertEquals(null, IdaTickets.next(200));
    }
}
