package com.quarovan.instory.ida;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.cia.CIAPageActivity;
import com.quarovan.instory.mine.cia.CIAPageFragment;
import com.quarovan.instory.mine.cia.YearSheetDialog;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part F2, CIA 500 awards by year: the crown award tab lists the latest year's members; another
 * year picked in the year sheet lists that year's.
 */
@RunWith(RobolectricTestRunner.class)
public class CiaAwardsTest {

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
    public void crownAwardListsLatestYearThenThePickedYear() {
        Intent intent = new Intent().putExtra("param1", 1);
        intent.setClassName("com.quarovan.ida", CIAPageActivity.class.getName());
        CIAPageActivity page = Robolectric.buildActivity(CIAPageActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> Screens.texts(page).contains("陈一"), 5000));
        assertFalse(Screens.texts(page).contains("陈三"));

        CIAPageFragment crown = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CIAPageFragment && f.isResumed() && f.getUserVisibleHint()) {
                crown = (CIAPageFragment) f;
            }
        }
        assertNotNull(crown);
        crown.selectYear();
        YearSheetDialog[] sheet = new YearSheetDialog[1];
        assertTrue(Wait.until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof YearSheetDialog) {
                    sheet[0] = (YearSheetDialog) f;
                }
            }
            return sheet[0] != null && sheet[0].getDialog() != null;
        }, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = sheet[0].getDialog().findViewById(R.id.recyclerView);
        com.quarovan.ida.ticket.IdaTickets.row(years, 1).performClick();
        assertTrue(Wait.until(() -> Screens.texts(page).contains("陈三"), 5000));
    }
}
