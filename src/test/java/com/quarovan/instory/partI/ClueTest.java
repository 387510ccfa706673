package com.quarovan.instory.partI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.clue.ClueFragment;
import com.quarovan.instory.clue.ClueViewModel;
import com.quarovan.instory.partH.SignedIn;
import com.quarovan.stub.server.PartIJEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I customer leads: the leads tab counts the visits my shares brought (views, visitors, shares)
 * and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class ClueTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void leadsTabCountsVisitsVisitorsAndShares() {
        PartIJEndpoints leads = server.part(PartIJEndpoints.class);
        leads.addVisit(SignedIn.AGENT, "C1", PartIJEndpoints.SOURCE_NOTE, "900", "一篇旧笔记", 12);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClueFragment()).commitNow();
        TextView views = host.findViewById(R.id.tv_number);
        // Seed visit + this one, both by customer C1; no share yet.
        assertTrue(Wait.until(() -> "2".contentEquals(views.getText()), 5000));
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_number2)).getText().toString());
        assertEquals("0", ((TextView) host.findViewById(R.id.tv_number3)).getText().toString());
        RecyclerView list = host.findViewById(R.id.recycler_clue);
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 5000));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void leadsPageAndEndedSession() {
        StateResult<ClueListModel> page = SignedIn.result(SignedIn.collect(new ClueViewModel().loadList(1, 10)));
        assertEquals(1, page.getData().getTotalRows());
        assertEquals("C1", page.getData().getRows().get(0).getCustomerId());

        server.state().expireInstoryToken(com.quarovan.instory.common.data.store.UserDataStore.getSessionId());
        assertEquals(3, SignedIn.result(SignedIn.collect(new ClueViewModel().loadStatistics())).getCode());
    }
}
