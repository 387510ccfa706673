/*
 * Robolectric tests for the customer-service screens, each run against a stub server that
 * SignedIn.start brings up and tearDown stops. The FAQ list and the app-guide list are built as
 * activities and checked by their adapter counts once the server's answer arrives. The issue
 * detail screen is started with an id in param1 and a title in param2, and its answer is read from
 * the HTML last loaded into its WebView. Navigation is checked through the intents the application
 * records as started, which are replayed to build the next screen.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.service.AppGuideListActivity;
import com.quarovan.instory.mine.service.CustomerServiceActivity;
import com.quarovan.instory.mine.service.IssueDetailActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer service: the customer-service FAQ list (issue type 2 only), the app guide's list
 * (type 1) and an issue's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /**
     * A fresh server per test; tearDown stops it, so no test sees another's server state.
     */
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
     * Matches on containment, so a label that holds the question inside longer text still counts.
     */
    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void faqListsCustomerServiceIssuesAndDetailShowsTheAnswer() {
        CustomerServiceActivity list = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertTrue(Wait.until(() -> shows(list, "How do I change my password?"), 5000));
        // Only the customer-service questions (type 2), not the app guide's.
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.quarovan.ida.R.id.recyclerView);
        // Exactly two rows; any app-guide entry that joined the list would raise the count and
        // fail here.
        assertEquals(2, rows.getAdapter().getItemCount());

        // param1 carries the issue id as a long and param2 the title the detail screen shows; the
        // id picks the answer the server returns.
        Intent open = new Intent().putExtra("param1", 3L).putExtra("param2", "How do I delete my account?");
        IssueDetailActivity detail = Robolectric.buildActivity(IssueDetailActivity.class, open).setup().get();
        android.webkit.WebView answer = detail.findViewById(com.quarovan.ida.R.id.webview);
        // The answer loads asynchronously, so the test waits until the WebView shadow records a
        // loadDataWithBaseURL call before reading its data.
        assertTrue(Wait.until(() -> org.robolectric.Shadows.shadowOf(answer).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(org.robolectric.Shadows.shadowOf(answer).getLastLoadDataWithBaseURL().data
                .contains("Settings, Account security, Delete account."));
        assertTrue(shows(detail, "How do I delete my account?"));
    }

    @Test
    public void unknownIssueShowsNoAnswer() {
        // Id 99 is one the server has no issue for, so the request ends in the refusal toast
        // below.
        Intent open = new Intent().putExtra("param1", 99L).putExtra("param2", "?");
        IssueDetailActivity detail = Robolectric.buildActivity(IssueDetailActivity.class, open).setup().get();
        // The server answers that there is no such issue, and the app says so.
        assertTrue(Wait.until(() -> "问题不存在".equals(com.quarovan.instory.Toasts.latest()), 5000));
        android.webkit.WebView answer = detail.findViewById(com.quarovan.ida.R.id.webview);
        // A null last load shows the screen rendered no HTML at all after the refusal, not even an
        // empty answer.
        assertEquals(null, org.robolectric.Shadows.shadowOf(answer).getLastLoadDataWithBaseURL());
    }

    @Test
    public void appGuideListsTheGuideQuestionsAndOpensOne() {
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        com.quarovan.ida.TestMyApplication.openClickGate();
        service.findViewById(com.quarovan.ida.R.id.appGuideLayout).performClick();
        // The next started intent is the one the tap produced; it is reused unchanged to build the
        // guide list.
        Intent open = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppGuideListActivity guides = Robolectric.buildActivity(AppGuideListActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = guides.findViewById(com.quarovan.ida.R.id.recyclerView);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 1, 5000));   // the guide's questions (type 1) only

        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Calls the adapter's item-click listener for row 0 directly, so the list needs no measure
        // or layout pass.
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        Intent detail = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IssueDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Read as a Serializable because the id travels as a boxed Long, the same form the first
        // test puts in with 3L.
        assertEquals(1L, detail.getSerializableExtra("param1"));
        assertEquals("How do I edit my homepage?", detail.getStringExtra("param2"));
    }
}
