/*
 * Drives the audio album flow against a local stub server. The album screen loads two categories
 * and then the first category's albums. A tap on an album starts the detail screen with the album
 * id as "param1", and the test builds that intent into the detail activity to check the fetched
 * model and its views. Each test gets a fresh server, and its base URL is set before any screen is
 * built, so every request the screens make reaches it.
 */
package com.quarovan.instory.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.home.audio.AlbumDetailActivity;
import com.quarovan.instory.home.audio.AudioAlbumActivity;
import com.quarovan.instory.home.audio.AudioAlbumListFragment;
import com.quarovan.instory.home.audio.AudioListViewModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * instory: audio albums by category -> an album with its lecturer and tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAlbumTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, so the base URL has to be read back from the
        // server on the next line rather than assumed.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the fragments attached to the activity's support manager and returns the first album
     * list fragment, or null while none is attached yet. Callers poll it because the fragment may
     * appear only after the categories arrive.
     */
    private AudioAlbumListFragment firstList(AudioAlbumActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioAlbumListFragment) return (AudioAlbumListFragment) f;
        }
        return null;
    }

    /**
     * Builds the detail activity from the given intent and waits up to 5 s for its model, which
     * arrives asynchronously from the server. If the model never comes, the assertion fails the
     * test.
     */
    private AlbumDetailActivity openDetail(Intent intent) {
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> detail.getDetailModel() != null, 5000));
        return detail;
    }

    @Test
    public void categoryAlbumsThenAlbumWithLecturerAndTracks() {
        AudioAlbumActivity screen = Robolectric.buildActivity(AudioAlbumActivity.class).setup().get();
        // The categories load asynchronously, and the list fragment exists and fills only after
        // that, hence two separate waits.
        assertTrue(Wait.until(() -> screen.getCategories().size() == 2, 5000));
        assertTrue(Wait.until(() -> firstList(screen) != null && !firstList(screen).getAudioList().isEmpty(), 5000));
        AudioAlbumListFragment list = firstList(screen);
        // The category tabs, and below the album's two tabs, read on the light background, the chosen one apart.
        assertTrue(Screens.readableTabs(screen.findViewById(R.id.tabbar)));
        assertEquals(1, list.getAudioList().size());            // only the first category's album
        assertEquals("Morning mindset", list.getAudioList().get(0).getTitle());

        // Under Robolectric the click does not build the detail screen; it only records the start
        // intent, which is read back here and built by hand in openDetail.
        list.onAlbumClick(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        // The album id travels as a long extra; the default of -1 makes a missing extra fail this
        // check.
        assertEquals(501L, next.getLongExtra("param1", -1));

        AlbumDetailActivity detail = openDetail(next);
        AVDetailModel album = detail.getDetailModel();
        assertTrue(Screens.readableTabs(detail.findViewById(R.id.tabbar)));
        assertEquals("Ten minutes a day", ((TextView) detail.findViewById(R.id.albumDescribe)).getText().toString());
        assertEquals("Lecturer A", album.getLecturer().getName());
        assertEquals(2, album.getAudios().size());
        assertEquals("Track one", album.getAudios().get(0).getTitle());
        assertTrue(album.getAudios().get(0).getAudioUrl().endsWith("track-5011.mp3"));
        assertEquals(8, album.getReadNum());                      // seeded 7, this read counts one

        // An album that is gone: no detail reaches the screen.
        AlbumDetailActivity missing = Robolectric.buildActivity(AlbumDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class).putExtra("param1", 999L)).setup().get();
        // The detail reply is handled: its request has reached the end stage (9).
        LiveData<StateResult<?>> reply = missing.obtainViewModel(missing, AudioListViewModel.class).getDetailCache();
        // Nothing on screen changes for a missing album, so the test watches the view model's
        // reply LiveData instead, with a longer 8 s limit, and only then checks that no model was
        // set.
        assertTrue(Wait.until(() -> SignedIn.ended(reply), 8000));
        assertEquals(null, missing.getDetailModel());
    }
}
