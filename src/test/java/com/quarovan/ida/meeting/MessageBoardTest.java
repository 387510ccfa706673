package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.MessageListActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Job: the meeting home's message board (MessageListActivity with the meeting id, v1/message/list);
 * leaving it keeps the newest message's time as the "read up to here" marker. Without a meeting id
 * (the app home's bar) it lists the home messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoardTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MessageListActivity open(Intent intent) {
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
    }

    @Test
    public void meetingMessagesListedAndLeavingKeepsTheNewestTime() {
        MessageListActivity board = open(new Intent().putExtra("param1", 2));
        assertTrue(Wait.until(() -> Shown.texts(board).contains("欢迎参加大会"), 5000));
        assertFalse(Shown.texts(board).contains("报名开始"));

        Toolbar toolbar = board.findViewById(R.id.common_toolbar);
        // the back arrow (the placeholder toolbar has no icon, so its button is not laid in)
        toolbar.setNavigationIcon(R.drawable.icon_1_to_1);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(board.isFinishing());
        assertEquals("1767657600000", Hawk.get(Constants.UPDATE_TIME + 2));

        MessageListActivity home = open(new Intent());
        assertTrue(Wait.until(() -> Shown.texts(home).contains("报名开始"), 5000));
        List<String> shown = Shown.texts(home);
        assertFalse(shown.contains("欢迎参加大会"));
    }

    @Test
    public void leavingThroughACardKeepsTheNewestTime() {
        // the honours card: it opens the IDA honours and closes the board
        server.state().seed().idaHome.getAsJsonArray("messages").get(1).getAsJsonObject().addProperty("clickAction", 200);
        MessageListActivity board = open(new Intent().putExtra("param1", 2));
        assertTrue(Wait.until(() -> Shown.texts(board).contains("欢迎参加大会"), 5000));
        RecyclerView rows = board.findViewById(R.id.main_pager_recycler_view);
        rows.getChildAt(0).findViewById(R.id.cardview).performClick();
        assertTrue(board.isFinishing());
        assertEquals("1767657600000", Hawk.get(Constants.UPDATE_TIME + 2));
    }

    /** Scrolls the board to its top, then to its last row; returns how many pages it has asked for. */
    private long scrolledToEnd(MessageListActivity board) {
        RecyclerView rows = board.findViewById(R.id.main_pager_recycler_view);
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return server.state().requestLog().stream().filter("POST ida/v1/message/list"::equals).count();
    }

    @Test
    public void allMessagesInTheEndAsksForNoPageAgain() {
        JsonArray messages = server.state().seed().idaHome.getAsJsonArray("messages");
        for (int i = 1; i <= 16; i++) {
            JsonObject m = messages.get(1).getAsJsonObject().deepCopy();
            m.addProperty("meetingId", 5);
            m.addProperty("title", "Notice " + i);
            messages.add(m);
        }
        MessageListActivity board = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("param1", 5)).setup().visible().get();
        // two pages of 15: the 16th message comes with the second
        assertTrue(Wait.until(() -> scrolledToEnd(board) == 2 && Screens.texts(board).contains("Notice 16"), 5000));
        Wait.until(() -> scrolledToEnd(board) > 2, 1000);
        assertEquals(2, scrolledToEnd(board));
    }
}
