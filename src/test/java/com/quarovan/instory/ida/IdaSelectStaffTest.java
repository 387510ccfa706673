/*
 * Exercises the screen that picks the team members of a manager award, against a StubServer. A
 * form is passed in under param1. The helper search types a keyword into the search layout, idles
 * and taps the search icon. The test then reads the empty-result label, the found list, the chosen
 * count and the form handed back. A separate test checks that a form with no manager award still
 * gives its application id.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDASelectStaffActivity;
import com.quarovan.library.imui.scaffold.appbar.IMUISearchLayout;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pick the staff of the manager award: an empty search is refused, an unknown name says
 * so, a found member is added and handed back with the award.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaSelectStaffTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, with the base URL set before the sign-in so both use it.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles between setting the text and tapping, so anything the text change posts has run before
     * the search reads the keyword.
     */
    private static void search(IDASelectStaffActivity screen, String keyword) {
        ((IMUISearchLayout) screen.findViewById(R.id.et_search_staff)).setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_search_member).performClick();
    }

    @Test
    public void applicationWithoutManagerAwardYetIsStillRead() {
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        form.setApplicationId(42);
        // The form travels as a Serializable extra under param1.
        Intent intent = new Intent().putExtra("param1", form);
        intent.setClassName("com.quarovan.ida", IDASelectStaffActivity.class.getName());
        IDASelectStaffActivity screen = Robolectric.buildActivity(IDASelectStaffActivity.class, intent).setup().get();
        // The cast unboxes the returned number; the id comes from the form even though no manager
        // award is set.
        assertEquals(42L, (long) screen.getApplicationId());
    }

    @Test
    public void searchedMemberIsAddedAndHandedBack() {
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel manager = new IDAAwardModel();
        // The form carries a manager award with id 7 but no team members yet.
        manager.setAwardId(7);
        form.setManagerAward(manager);
        Intent intent = new Intent().putExtra("param1", form);
        intent.setClassName("com.quarovan.ida", IDASelectStaffActivity.class.getName());
        IDASelectStaffActivity screen = Robolectric.buildActivity(IDASelectStaffActivity.class, intent).setup().get();

        // An empty keyword must be refused with the app_apply_ida201 toast.
        search(screen, "");
        assertTrue(IdaTickets.toastShows(screen.getString(R.string.app_apply_ida201)));

        // A name the server does not know must be echoed in the empty-result label.
        search(screen, "赵");
        TextView notFound = screen.findViewById(R.id.tv_empty_name);
        assertTrue(Wait.until(() -> "赵".equals(notFound.getText().toString()), 5000));

        // A name with exactly one match fills the searched list with one member.
        search(screen, "王");
        RecyclerView found = screen.findViewById(R.id.recycler_staff_result);
        assertTrue(Wait.until(() -> screen.getSearchedStaff().size() == 1, 5000));
        // Tapping the found row adds the member, and the count label must then read 1.
        IdaTickets.row(found, 0).performClick();
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_has_number)).getText().toString());
        // the chosen list shows the person
        shadowOf(Looper.getMainLooper()).idle();
        // The added list is drawn only after idling; its first row must show the found member's
        // Chinese name.
        View chosen = IdaTickets.row(screen.findViewById(R.id.recycler_hasadd_staff), 0);
        assertEquals(screen.getSearchedStaff().get(0).getChineseName(), ((TextView) chosen.findViewById(R.id.tv_staff_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_select_staff).performClick();
        // Confirming returns RESULT_OK with the form under param1; 501 is the application id the
        // server gives the found member, now first in the manager award's team.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        IDAAwardsInfoModel back = (IDAAwardsInfoModel) shadowOf(screen).getResultIntent().getSerializableExtra("param1");
        assertEquals(501, back.getManagerAward().getTeamMembers().get(0).getApplicationId());
    }
}
