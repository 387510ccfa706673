/*
 * Checks that the ID type picker gets its options from the server once and reuses them on a second
 * screen, then returns the tapped option as its result. The first screen waits for two rows. The
 * second must show two rows right after setup, and the log must hold a single request ending in
 * option/dict/single/2. Together these show that the kept list outlives the first activity.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDASelectIdTypeActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pick the ID type: the types come from the server once and are kept; the picked one is
 * handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaSelectIdTypeTest {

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
    public void idTypesLoadedOnceAndThePickedOneHandedBack() {
        IDASelectIdTypeActivity first = Robolectric.buildActivity(IDASelectIdTypeActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.recycler_dialog_list);
        // The wait ends once both rows are bound; the second screen relies on this first load
        // having finished.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2, 5000));

        IDASelectIdTypeActivity again = Robolectric.buildActivity(IDASelectIdTypeActivity.class).setup().get();
        RecyclerView cached = again.findViewById(R.id.recycler_dialog_list);
        // No wait here: both rows must be there right after setup, which holds only if the kept
        // list is used instead of a new request.
        assertEquals(2, cached.getAdapter().getItemCount());
        // Counting log lines with that ending catches a second fetch even if its query string
        // differed.
        assertEquals(1, server.state().requestLog().stream().filter(l -> l.endsWith("option/dict/single/2")).count());

        // Row 1 is the second option; its OptionModel comes back under param1 with RESULT_OK.
        IdaTickets.row(cached, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("护照", ((OptionModel) shadowOf(again).getResultIntent().getSerializableExtra("param1")).getValue());
    }
}
