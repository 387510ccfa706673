/*
 * Drives the lecturer search screen against a stub server, with login done before each test.
 * search() sets the text and sends an Enter key-down to start a search. A blank term sends no
 * request. One character lists the single matching lecturer and stores the term in the Room
 * history. An unknown name empties the list and shows the no-lecturer toast.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarovan.ida.Dao.AppDatabase;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroductionSearchActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: search a meeting's lecturers by name (LecturerIntroductionSearchActivity, v1/lecturer/listBySummit
 * with "condition"), the search term kept in the Room history.
 */
@RunWith(RobolectricTestRunner.class)
public class LecturerSearchTest {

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

    private static void search(LecturerIntroductionSearchActivity screen, String text) {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(text);
        // Only an Enter key-down is dispatched; no key-up follows.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchListsMatchingLecturersAndKeepsTheTerm() {
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"divisionId\":2}", GetMeetingConfig.class);
        LecturerIntroductionSearchActivity screen = Robolectric.buildActivity(LecturerIntroductionSearchActivity.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        RecyclerView lecturers = screen.findViewById(R.id.recycler_view_lecturer);

        search(screen, " ");
        // Draining the looper lets any work posted by the key run before the log is checked for a
        // listBySummit request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!server.state().requestLog().contains("POST ida/v1/lecturer/listBySummit"));

        search(screen, "李");
        assertTrue(Wait.until(() -> lecturers.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Shown.texts(screen).toString(), Shown.texts(screen).contains("李讲师"));
        // blockingFirst takes the first emission of the history stream; entry 0 is "李", since the
        // blank term left no record ahead of it.
        assertEquals("李", AppDatabase.getInstance().getLecturerSearchDao().loadAllLecturerRecords().blockingFirst().get(0).getRecord());

        search(screen, "无此人");
        // The list empties at once; the empty answer is in when the screen says so.
        assertTrue(Wait.until(() -> screen.getString(R.string.no_lecturer_hint).equals(Toasts.last()), 8000));
        // The count is checked after the toast, so it sees the list after the empty answer.
        assertEquals(0, lecturers.getAdapter().getItemCount());
    }
}
