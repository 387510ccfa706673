/*
 * Checks the share hub's week cards against what the signed-in stub server recorded. One note is
 * saved and synced to the agent, the server is given a visit to that note, and the hub's cards are
 * then read by title. Only the card rows that are laid out on screen are collected into the
 * title-to-count map, so the third card's presence is checked through the adapter count instead.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.note.NoteViewModel;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.share.ui.HomeShareActivity;
import com.quarovan.stub.server.ShareWebEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Share hub: this week's shares and visits, counted from what the server recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHubTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Title -> count of the week cards on screen. */
    private static Map<String, String> weekCards(HomeShareActivity hub) {
        Map<String, String> out = new HashMap<>();
        RecyclerView cards = hub.findViewById(R.id.rv_week_brief);
        // Walks the child views, which are only the rows the RecyclerView has laid out, not every
        // adapter item; a card below the fold is absent from the map.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // A duplicate title would overwrite the earlier count in the map.
            out.put(((TextView) card.findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) card.findViewById(R.id.tv_count)).getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void weekCardsCountSharesVisitsAndVisitors() {
        // Saves a note and takes its server-assigned id, which both the sync call and the visit
        // record below reuse so the visit points at this note.
        StateResult<NoteModel.DataEntity> note = SignedIn.result(SignedIn.collect(new NoteViewModel().saveNote(0, "n", "<p>n</p>", "", "")));
        SignedIn.result(SignedIn.collect(new NoteViewModel().syncAgentNote(note.getData().getId(), "https://img.example/p.png")));
        server.part(ShareWebEndpoints.class).addVisit(SignedIn.AGENT, "C2", ShareWebEndpoints.SOURCE_NOTE,
                String.valueOf(note.getData().getId()), "n", 5);

        HomeShareActivity hub = Robolectric.buildActivity(HomeShareActivity.class).setup().get();
        // Waits for at least two laid-out cards, which is enough for the shares and visits checks
        // below.
        assertTrue(Wait.until(() -> weekCards(hub).size() >= 2, 5000));
        // Shares, visits and visitors; the third card is below the fold.
        assertEquals(3, ((RecyclerView) hub.findViewById(R.id.rv_week_brief)).getAdapter().getItemCount());
        Map<String, String> cards = weekCards(hub);
        // The shares card must read 1 and the visits card 2, each looked up by its title string.
        assertEquals("1", cards.get(hub.getString(R.string.app_home_share_text13)));
        assertEquals("2", cards.get(hub.getString(R.string.app_home_share_text14)));
        // The app_home_share_text2 string must appear somewhere among the screen's texts.
        assertTrue(Screens.texts(hub).stream().anyMatch(t -> t.contains(hub.getString(R.string.app_home_share_text2))));
    }
}
