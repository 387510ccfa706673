/*
 * Opens the album list screen for meeting 2 with a logged-in StubServer session and waits until a
 * seeded album title is on screen. It then checks that the list came from a POST to
 * album/listAlbum, which the server records in its request log by method and path.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.AlbumListActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: browse a meeting's photo albums by year (AlbumListActivity -> AlbumListFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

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

    @Test
    public void yearsTabsListTheAlbums() {
        // Only id and abbreviate are set, and the config goes in under param1.
        GetMeetingConfig meeting = new Gson().fromJson("{\"id\":2,\"abbreviate\":\"m\"}", GetMeetingConfig.class);
        AlbumListActivity screen = Robolectric.buildActivity(AlbumListActivity.class,
                new Intent().putExtra("param1", meeting)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(screen).contains("开幕式"), 5000));
        assertTrue(server.state().requestLog().contains("POST ida/v1/album/listAlbum"));
    }
}
