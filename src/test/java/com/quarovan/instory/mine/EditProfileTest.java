/*
 * Robolectric tests for the name and rank editors, which share one helper that types into the
 * et_name field and taps the save button; an editor that accepts the value finishes. Saved values
 * are read back through InfoViewModel.loadProfile from the stub server, and the server's request
 * log shows whether an update was sent at all. The second test expires the session on the server
 * to check how a refused update ends the local sign-in while the editor stays open.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.mine.info.EidtNameActivity;
import com.quarovan.instory.mine.info.EidtRankActivity;
import com.quarovan.instory.mine.info.InfoViewModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The agent edits name and rank on their screens; the server keeps them and the profile the
 * app loads shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
     * Both editors use the same field and button ids, so one helper serves both screens.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(text);
        com.quarovan.instory.share.NoteShareTest.click(screen.findViewById(R.id.btn_contact_way_edit));
    }

    @SuppressWarnings("unchecked")
    private HomePageInfoModel profile() {
        // Collects the view model's emissions and takes the result SignedIn.result picks, so the
        // profile comes from the server, not from any screen.
        StateResult<HomePageInfoModel> r = SignedIn.result(SignedIn.collect(new InfoViewModel().loadProfile()));
        return r.getData();
    }

    @Test
    public void newNameAndRankAreSavedAndReturned() {
        EidtNameActivity name = Robolectric.buildActivity(EidtNameActivity.class,
                new Intent().putExtra("param1", "Old name")).setup().get();
        // Leading and trailing spaces are typed so that the trimmed value in the result intent
        // shows the editor trims before saving.
        type(name, "  Mei Lin ");
        assertTrue(Wait.until(name::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        assertEquals("Mei Lin", shadowOf(name).getResultIntent().getStringExtra("param1"));

        EidtRankActivity rank = Robolectric.buildActivity(EidtRankActivity.class).setup().get();
        type(rank, "Senior agent");
        assertTrue(Wait.until(rank::isFinishing, 5000));

        HomePageInfoModel saved = profile();
        assertEquals("Mei Lin", saved.getName());
        assertEquals("Senior agent", saved.getPosition());
    }

    @Test
    public void blankNameIsNotSentAndAnEndedSessionKeepsTheScreen() {
        EidtNameActivity name = Robolectric.buildActivity(EidtNameActivity.class).setup().get();
        // Spaces only count as blank: the editor toasts and no request whose path ends in
        // updateName reaches the server.
        type(name, "   ");
        assertEquals(name.getString(R.string.app_personal_details_text11), Toasts.latest());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("updateName")));

        // The server forgets the current session id, so the next update is refused.
        server.state().expireInstoryToken(com.quarovan.instory.common.data.store.UserDataStore.getSessionId());
        type(name, "Mei Lin");
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("updateName")), 5000));
        // The server's refusal is in: the app ended the session.
        assertTrue(Wait.until(() -> !com.quarovan.instory.common.data.store.UserDataStore.isLoggedIn(), 5000));
        // After the refusal the editor stays open instead of finishing as it did on success.
        assertEquals(false, name.isFinishing());
    }
}
