/*
 * Checks the note lifecycle through NoteViewModel and NoteManageActivity against a signed-in stub
 * server. The run helper collects a LiveData and unwraps its StateResult, so each call finishes
 * before the next line. The view-model test chains save, edit, list, detail, poster sync and
 * delete, checking the result codes and the server's share record. The screen tests restart the
 * server with 201, lay the list out by hand to reach row views, and tap star, open and new-note
 * controls.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.repository.model.NotePreviewModel;
import com.quarovan.instory.mine.note.NoteEditorActivity;
import com.quarovan.instory.mine.note.NoteManageActivity;
import com.quarovan.instory.mine.note.NotePreviewActivity;
import com.quarovan.instory.mine.note.NoteViewModel;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notes: write, list, preview, light up, delete, and share a note's poster (NoteViewModel, as the
 * note screens call it).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> StateResult<T> run(Object live) {
        // Unchecked cast so one helper serves every NoteViewModel call; the element type comes
        // from the caller's assignment.
        return SignedIn.result(SignedIn.collect((androidx.lifecycle.LiveData<StateResult<T>>) live));
    }

    @Test
    public void savedNoteIsListedPreviewedSharedAndDeleted() {
        NoteViewModel vm = new NoteViewModel();
        StateResult<NoteModel.DataEntity> saved = run(vm.saveNote(0, "Open day", "<p>Come by</p>", "digest", ""));
        // Code 5 is what every successful call here is expected to return.
        assertEquals(5, saved.getCode());
        long id = saved.getData().getId();

        // Saving with an existing id edits that note, so the page still counts one note, now with
        // the new title.
        StateResult<NoteModel.DataEntity> edited = run(new NoteViewModel().saveNote(id, "Open day 2", "<p>Sat</p>", "d", ""));
        assertEquals(5, edited.getCode());

        StateResult<NoteModel> page = run(vm.getNotePage(1, 10, 0));
        assertEquals(1, page.getData().getCount());
        assertEquals("Open day 2", page.getData().getListData().get(0).getTitle());

        StateResult<NotePreviewModel> preview = run(vm.getNoteDetail(id));
        // The detail URL ends with h5/note/, the id and a slash.
        assertTrue(preview.getData().url.endsWith("h5/note/" + id + "/"));

        // Syncing a poster URL for the note records a share whose source type is SOURCE_NOTE.
        assertEquals(5, run(vm.syncAgentNote(id, "https://img.example/poster.png")).getCode());
        List<com.google.gson.JsonObject> shares = server.part(ShareWebEndpoints.class).sharesOf(SignedIn.AGENT);
        assertEquals(ShareWebEndpoints.SOURCE_NOTE, shares.get(0).get("sourceType").getAsInt());

        assertEquals(5, run(vm.deleteAgentNote(id)).getCode());
        assertEquals(0, ((NoteModel) run(new NoteViewModel().getNotePage(1, 10, 0)).getData()).getCount());
    }

    @Test
    public void emptyNoteUnknownNoteAndEndedSessionAreRefused() {
        // Empty content and an unknown id 424242 both return code 6.
        StateResult<?> empty = run(new NoteViewModel().saveNote(0, "t", "", "", ""));
        assertEquals(6, empty.getCode());
        StateResult<?> unknown = run(new NoteViewModel().deleteAgentNote(424242));
        assertEquals(6, unknown.getCode());

        server.state().expireInstoryToken(com.quarovan.instory.common.data.store.UserDataStore.getSessionId());
        // After the session token is expired, listing returns code 3.
        assertEquals(3, run(new NoteViewModel().getNotePage(1, 10, 0)).getCode());
    }

    @Test
    public void manageScreenLightsANoteOpensItAndStartsANewOne() throws Exception {
        server.stop();
        // Restarted with 201 for the screen tests below.
        server = SignedIn.start(201);
        long id = ((NoteModel.DataEntity) run(new NoteViewModel().saveNote(0, "Open day", "<p>Come by</p>", "d", "")).getData()).getId();
        NoteManageActivity manage = Robolectric.buildActivity(NoteManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // The card title is app_note_text5 formatted with the count 1.
        assertEquals(manage.getString(R.string.app_note_text5, 1), ((android.widget.TextView) manage.findViewById(R.id.cardTitle1)).getText().toString());
        View row = row(list);

        // Tapping the image area stars the note; a server page with 1 as the last argument then
        // holds it.
        NoteShareTest.click(row.findViewById(R.id.imgLayout));
        assertTrue(Wait.until(() -> ((NoteModel) run(new NoteViewModel().getNotePage(1, 10, 1)).getData()).getCount() == 1, 5000));

        // row is called again so the tap goes to the row bound after the star update.
        NoteShareTest.click(row(list).findViewById(R.id.cardText2Layout));
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the note id as the long extra param1.
        assertEquals(id, preview.getLongExtra("param1", 0));

        // The toolbar's right caption starts the editor for a new note.
        NoteShareTest.click(manage.findViewById(R.id.toolBar).findViewById(R.id.imui_appbar_rcaption));
        assertEquals(NoteEditorActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void starReplyLightsTheTappedNoteWhenAnotherRowWasOpenedMeanwhile() throws Exception {
        server.stop();
        server = SignedIn.start(201);
        run(new NoteViewModel().saveNote(0, "Open day", "<p>Come by</p>", "d", ""));
        run(new NoteViewModel().saveNote(0, "Fair", "<p>Stand 4</p>", "d", ""));
        NoteManageActivity manage = Robolectric.buildActivity(NoteManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 2, 5000));
        // The list the screen holds; the star flags are read on these objects.
        List<NoteModel.DataEntity> notes = manage.getNotes();

        // The first row's star, then the second row opened before the star's reply is handled.
        com.quarovan.ida.TestMyApplication.openClickGate();
        IdaTickets.row(list, 0).findViewById(R.id.imgLayout).performClick();
        NoteShareTest.click(IdaTickets.row(list, 1).findViewById(R.id.cardText2Layout));
        // The pending reply must light the first note, not the row opened in between.
        assertTrue(Wait.until(() -> notes.get(0).isStar(), 5000));
        assertFalse(notes.get(1).isStar());

        NoteShareTest.click(IdaTickets.row(list, 1).findViewById(R.id.imgLayout));
        assertTrue(Wait.until(() -> notes.get(1).isStar(), 5000));
        // Starring the second note leaves the first one starred.
        assertTrue(notes.get(0).isStar());
    }

    private static View row(RecyclerView list) {
        // An exact 720 by 1280 measure and layout so the first row view exists; returns that row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(0);
    }
}
