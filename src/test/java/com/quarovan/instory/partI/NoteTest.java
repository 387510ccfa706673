package com.quarovan.instory.partI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.repository.model.NotePreviewModel;
import com.quarovan.instory.mine.note.NoteViewModel;
import com.quarovan.instory.partH.SignedIn;
import com.quarovan.stub.server.PartIJEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part I notes: write, list, preview, light up, delete, and share a note's poster (NoteViewModel, as the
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
        return SignedIn.result(SignedIn.collect((androidx.lifecycle.LiveData<StateResult<T>>) live));
    }

    @Test
    public void savedNoteIsListedPreviewedSharedAndDeleted() {
        NoteViewModel vm = new NoteViewModel();
        StateResult<NoteModel.DataEntity> saved = run(vm.saveNote(0, "Open day", "<p>Come by</p>", "digest", ""));
        assertEquals(5, saved.getCode());
        long id = saved.getData().getId();

        StateResult<NoteModel.DataEntity> edited = run(new NoteViewModel().saveNote(id, "Open day 2", "<p>Sat</p>", "d", ""));
        assertEquals(5, edited.getCode());

        StateResult<NoteModel> page = run(vm.getNotePage(1, 10, 0));
        assertEquals(1, page.getData().getCount());
        assertEquals("Open day 2", page.getData().getListData().get(0).getTitle());

        StateResult<NotePreviewModel> preview = run(vm.getNoteDetail(id));
        assertTrue(preview.getData().url.endsWith("h5/note/" + id + "/"));

        assertEquals(5, run(vm.syncAgentNote(id, "https://img.example/poster.png")).getCode());
        List<com.google.gson.JsonObject> shares = server.part(PartIJEndpoints.class).sharesOf(SignedIn.AGENT);
        assertEquals(PartIJEndpoints.SOURCE_NOTE, shares.get(0).get("sourceType").getAsInt());

        assertEquals(5, run(vm.deleteAgentNote(id)).getCode());
        assertEquals(0, ((NoteModel) run(new NoteViewModel().getNotePage(1, 10, 0)).getData()).getCount());
    }

    @Test
    public void emptyNoteUnknownNoteAndEndedSessionAreRefused() {
        StateResult<?> empty = run(new NoteViewModel().saveNote(0, "t", "", "", ""));
        assertEquals(6, empty.getCode());
        StateResult<?> unknown = run(new NoteViewModel().deleteAgentNote(424242));
        assertEquals(6, unknown.getCode());

        server.state().expireInstoryToken(com.quarovan.instory.common.data.store.UserDataStore.getSessionId());
        assertEquals(3, run(new NoteViewModel().getNotePage(1, 10, 0)).getCode());
    }
}
