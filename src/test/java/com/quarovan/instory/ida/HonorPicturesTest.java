/*
 * Checks the honour picture list against a local StubServer with the seed user logged in. The list
 * loads two award-year groups, each a row holding its own RecyclerView of templates. The test
 * clicks the first template of each group to see which year opens the detail screen and which
 * shows the refusal toast.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.honorpic.HonorPicDetailActivity;
import com.quarovan.instory.mine.honorpic.HonorPicListActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Honour pictures: the templates by award year; a template of a year with an IDA award
 * opens for composing, one of a year without is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HonorPicturesTest {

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

    /** The template tile of a group row. */
    private static View tile(RecyclerView groups, int group) {
        View row = IdaTickets.row(groups, group);
        RecyclerView templates = row.findViewById(R.id.recycler_view);
        // A nested RecyclerView creates no view holders until it is laid out, so
        // findViewHolderForAdapterPosition(0) would return null without this step.
        IdaTickets.layout(templates);
        return templates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll);
    }

    @Test
    public void templateOfAnAwardedYearOpensOtherYearsAreRefused() throws Exception {
        HonorPicListActivity list = Robolectric.buildActivity(HonorPicListActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.recyclerView);
        // Two groups: index 0 is the awarded year, index 1 the year without an award.
        assertTrue(Wait.until(() -> groups.getAdapter().getItemCount() == 2, 5000));
        assertTrue(Screens.texts(list).contains("荣誉证书"));

        // The refused tile is clicked first, so the 200 ms check for no started intent can't catch
        // the intent that the later click starts.
        tile(groups, 1).performClick();
        assertTrue(Wait.until(() -> list.getString(R.string.app_honor_pic_text14).equals(com.quarovan.ida.ticket.IdaTickets.toast()), 5000));
        assertEquals(null, IdaTickets.next(200));

        tile(groups, 0).performClick();
        Intent detail = IdaTickets.next(8000);
        assertEquals(HonorPicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // param1 carries the template id, 31, the same template the detail test opens.
        assertEquals(31, detail.getIntExtra("param1", 0));
    }
}
