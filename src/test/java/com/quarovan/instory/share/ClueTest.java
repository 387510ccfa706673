/*
 * Checks the leads screens and ClueViewModel against the stub server, where ShareWebEndpoints
 * holds visits to the agent's shares and the seed has one visit by customer C1. Tests add visits
 * with addVisit and read pages through ClueViewModel with SignedIn.collect and SignedIn.result. A
 * row from the first page goes into ClueVisitorActivity as param1, with param2 set to 0. The
 * counts in tv_number, tv_number2 and tv_number3 are views, visitors and shares. They are polled
 * with Wait.until because the screens fill them from server replies.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.clue.ClueBrowsHistoryActivity;
import com.quarovan.instory.clue.ClueFragment;
import com.quarovan.instory.clue.ClueVisitorActivity;
import com.quarovan.instory.clue.ClueViewModel;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Customer leads: the leads tab counts the visits my shares brought (views, visitors, shares)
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
        // The part of the stub server that stores visits, so visits added through it are what the
        // leads requests return.
        ShareWebEndpoints leads = server.part(ShareWebEndpoints.class);
        // Adds a second visit by C1 to note 900, on top of the seeded one.
        leads.addVisit(SignedIn.AGENT, "C1", ShareWebEndpoints.SOURCE_NOTE, "900", "一篇旧笔记", 12);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so its views inflate against AppTheme.
        host.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClueFragment()).commitNow();
        TextView views = host.findViewById(R.id.tv_number);
        // Seed visit + this one, both by customer C1; no share yet.
        assertTrue(Wait.until(() -> "2".contentEquals(views.getText()), 5000));
        // Once views reads 2 the statistics have arrived, so visitors (1, since both visits are
        // C1's) and shares (0) are read without waiting.
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_number2)).getText().toString());
        assertEquals("0", ((TextView) host.findViewById(R.id.tv_number3)).getText().toString());
        RecyclerView list = host.findViewById(R.id.recycler_clue);
        // The list only has to hold at least the two visits.
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 5000));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void leadsPageAndEndedSession() {
        StateResult<ClueListModel> page = SignedIn.result(SignedIn.collect(new ClueViewModel().queryAgentEvents(1, 10)));
        // With nothing added, the first page holds the single seeded row, C1's.
        assertEquals(1, page.getData().getTotalRows());
        assertEquals("C1", page.getData().getRows().get(0).getCustomerId());

        // Expiring the current session id on the server makes the next request fail on its token.
        server.state().expireInstoryToken(com.quarovan.instory.common.data.store.UserDataStore.getSessionId());
        // After the session ends, loadStatistics is expected to come back with result code 3.
        assertEquals(3, SignedIn.result(SignedIn.collect(new ClueViewModel().loadStatistics())).getCode());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void visitorScreenAndTheBrowseHistoryOfOneSource() {
        server.part(ShareWebEndpoints.class).addVisit(SignedIn.AGENT, "C1", ShareWebEndpoints.SOURCE_NOTE, "900", "一篇旧笔记", 12);
        StateResult<ClueListModel> page = SignedIn.result(SignedIn.collect(new ClueViewModel().queryAgentEvents(1, 10)));
        // Row 0 is C1, who now has two visits: the seeded one and the one added above.
        ClueListModel.RowsBean row = page.getData().getRows().get(0);

        // The visitor card: C1's views of my shares and how to reach C1.
        ClueVisitorActivity visitor = Robolectric.buildActivity(ClueVisitorActivity.class,
                new Intent().putExtra("param1", row).putExtra("param2", 0)).setup().get();
        TextView views = visitor.findViewById(R.id.tv_number);
        // Two views, which are both of C1's visits.
        assertTrue(Wait.until(() -> "2".contentEquals(views.getText()), 5000));
        assertEquals("访客小王", ((TextView) visitor.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(visitor.getString(R.string.app_clue_text28), ((TextView) visitor.findViewById(R.id.tv_sourceType)).getText().toString());
        // Tapping the contact way copies the nickname to the clipboard and then starts a view
        // intent.
        NoteShareTest.click(visitor.findViewById(R.id.tv_sourceType));
        assertEquals("访客小王", ((android.content.ClipboardManager) visitor.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Without the Facebook app, its web page is opened.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        RecyclerView visits = visitor.findViewById(R.id.recycler_clue_visitor);
        assertTrue(Wait.until(() -> visits.getAdapter().getItemCount() == 2, 5000));
        // onLoadMore is called directly with null; after both visits are listed, it is expected to
        // end in the app_clue_text35 toast.
        visitor.onLoadMore(null);
        assertTrue(Wait.until(() -> visitor.getString(R.string.app_clue_text35).equals(Toasts.latest()), 5000));
        // The RecyclerView is measured and laid out at a fixed 720x1280, because without a layout
        // pass it has no children and getChildAt(0) would be null.
        visits.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        visits.layout(0, 0, 720, 1280);
        NoteShareTest.click(visits.getChildAt(0).findViewById(R.id.ll_content));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClueBrowsHistoryActivity.class.getName(), next.getComponent().getClassName());

        // Who browsed that note: both visits, one visitor, no share yet.
        ClueBrowsHistoryActivity history = Robolectric.buildActivity(ClueBrowsHistoryActivity.class, next).setup().get();
        TextView pv = history.findViewById(R.id.tv_number);
        // The history counts the note's views: two visits by one visitor.
        assertTrue(Wait.until(() -> "2".contentEquals(pv.getText()), 5000));
        assertEquals("1", ((TextView) history.findViewById(R.id.tv_number2)).getText().toString());
        assertEquals("0", ((TextView) history.findViewById(R.id.tv_number3)).getText().toString());
        RecyclerView browsers = history.findViewById(R.id.recycler_clue_history);
        assertTrue(Wait.until(() -> browsers.getAdapter().getItemCount() == 2, 5000));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void anotherVisitorIsListedFromItsFirstPage() {
        server.part(ShareWebEndpoints.class).addVisit(SignedIn.AGENT, "C9", ShareWebEndpoints.SOURCE_NOTE, "900", "一篇旧笔记", 12);
        // The page lists C9 first and C1 second, as the later click on rows.get(0) bringing up C9
        // shows.
        java.util.List<ClueListModel.RowsBean> rows = ((StateResult<ClueListModel>) SignedIn.result(SignedIn.collect(new ClueViewModel().queryAgentEvents(1, 10)))).getData().getRows();
        ClueVisitorActivity visitor = Robolectric.buildActivity(ClueVisitorActivity.class,
                new Intent().putExtra("param1", rows.get(1)).putExtra("param2", 0)).setup().get();
        // rows.get(1) is C1, whose seeded visit alone makes up the first page.
        assertTrue(Wait.until(() -> visitor.getVisitors().size() == 1, 5000));
        visitor.onLoadMore(null);
        assertTrue(Wait.until(() -> visitor.getString(R.string.app_clue_text35).equals(Toasts.latest()), 5000));
        // C9's info after C1's second page: C9's visit replaces C1's.
        visitor.onVisitorInfoClick(rows.get(0), 0);
        assertTrue(Wait.until(() -> "C9".equals(visitor.getVisitors().get(0).getCustomerId()), 5000));
        assertEquals(1, visitor.getVisitors().size());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void contactOpensTheAppOfTheLastContactWay() {
        ClueListModel.RowsBean row = ((StateResult<ClueListModel>) SignedIn.result(SignedIn.collect(new ClueViewModel().queryAgentEvents(1, 10)))).getData().getRows().get(0);
        ClueVisitorActivity visitor = Robolectric.buildActivity(ClueVisitorActivity.class,
                new Intent().putExtra("param1", row).putExtra("param2", 0)).setup().get();
        // getStatistics stays null until the server's reply arrives, so it is polled before the
        // test edits it.
        assertTrue(Wait.until(() -> visitor.getStatistics() != null, 5000));
        // C1 also followed by WeChat: the card shows that last way, and the contact button opens WeChat.
        ClueStatisticsModel.RelarionBean weChat = new ClueStatisticsModel.RelarionBean();
        weChat.setNickname("微信小王");
        weChat.setOauthType(com.quarovan.instory.app.repository.model.AccountModel.OAUTH_TYPE_WECHAT);
        // The WeChat way is appended to the list the screen already holds, and showStatistics
        // redraws from it with that way as the last one.
        visitor.getStatistics().getRelationWay().add(weChat);
        visitor.showStatistics(visitor.getStatistics());
        assertEquals(visitor.getString(R.string.app_clue_text27), ((TextView) visitor.findViewById(R.id.tv_sourceType)).getText().toString());
        NoteShareTest.click(visitor.findViewById(R.id.tv_sourceType));
        // The WeChat path ends in the app_clue_text41 toast rather than in a started activity.
        assertEquals(visitor.getString(R.string.app_clue_text41), Toasts.latest());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void visitorWithNoContactWayShowsItsCounts() {
        // C9 has no account on the server: its statistics come with an empty contact list.
        server.part(ShareWebEndpoints.class).addVisit(SignedIn.AGENT, "C9", ShareWebEndpoints.SOURCE_NOTE, "900", "一篇旧笔记", 12);
        // Row 0 is C9's visit, the newest on the page.
        ClueListModel.RowsBean row = ((StateResult<ClueListModel>) SignedIn.result(SignedIn.collect(new ClueViewModel().queryAgentEvents(1, 10)))).getData().getRows().get(0);
        ClueVisitorActivity visitor = Robolectric.buildActivity(ClueVisitorActivity.class,
                new Intent().putExtra("param1", row).putExtra("param2", 0)).setup().get();
        // C9's statistics are fetched directly and handed to the screen, so the count below comes
        // from this reply rather than from the screen's own load.
        StateResult<ClueStatisticsModel> stats = SignedIn.result(SignedIn.collect(new ClueViewModel().queryCustomerStatistics("C9")));
        assertTrue(stats.getData().getRelationWay().isEmpty());
        visitor.showStatistics(stats.getData());
        // One view, C9's single visit, shown even with no contact way.
        assertEquals("1", ((TextView) visitor.findViewById(R.id.tv_number)).getText().toString());
    }
}
