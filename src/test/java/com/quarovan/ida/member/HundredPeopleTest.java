/*
 * Walks the 100-person leaders flow under Robolectric against a StubServer started fresh for each
 * test. The teams screen loads, then its play button and a team name each start an intent. The
 * team page's rows then lead to the captain list, a lecturer detail and the team album. Each
 * screen is opened from the intent the previous click produced, so the extras the app puts on it
 * are carried forward as built. Every wait is bounded, 5000 ms for data and 8000 ms for a started
 * intent, and a timeout fails the test.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.HundredPersonDetailAct;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.mainpager.activity.CaptainListActivity;
import com.quarovan.ida.ui.mainpager.activity.IdaHundredPeopleAct;
import com.quarovan.ida.ui.mainpager.activity.TeamPhotoActivity;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The 100-person leaders: this year's teams, a team's page and its photos, the video.
 */
@RunWith(RobolectricTestRunner.class)
public class HundredPeopleTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teamsTeamPhotosAndVideo() throws Exception {
        IdaHundredPeopleAct teams = Ui.open(IdaHundredPeopleAct.class, new Intent());
        assertTrue(Wait.until(() -> Ui.shown(teams).contains("第一团队"), 5000));
        // This check has no wait, so it counts on the intro text being on screen once the team
        // name is.
        assertTrue(Ui.shown(teams).contains("百人团队介绍"));

        // Called before the first click in this test, whose started intent IdaTickets.next then
        // reads.
        IdaTickets.enableClicks();
        teams.findViewById(R.id.iv_play).performClick();
        Intent video = IdaTickets.next(8000);
        assertEquals(PlayActivity.class.getName(), video.getComponent().getClassName());

        // Clicks whichever view under the decor view shows the team name.
        Ui.clickText(teams.getWindow().getDecorView(), "第一团队");
        Intent team = IdaTickets.next(8000);
        assertEquals(HundredPersonDetailAct.class.getName(), team.getComponent().getClassName());
        HundredPersonDetailAct page = IdaTickets.open(team);
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 3, 5000));      // team, captains, photos
        // The nested captain list has the same recycler_view id as the outer list. It must
        // therefore be looked up from row 1, not from the activity, which would return the outer
        // list.
        RecyclerView captains = IdaTickets.row(rows, 1).findViewById(R.id.recycler_view);
        assertEquals("张队长", ((TextView) IdaTickets.row(captains, 0).findViewById(R.id.tv_name)).getText().toString());

        // All captains of the team, each opening as a lecturer.
        IdaTickets.row(rows, 1).findViewById(R.id.tv_more).performClick();
        Intent all = IdaTickets.next(8000);
        assertEquals(CaptainListActivity.class.getName(), all.getComponent().getClassName());
        CaptainListActivity captainList = IdaTickets.open(all);
        RecyclerView allCaptains = captainList.findViewById(R.id.recycler_view);
        assertTrue(Wait.until(() -> allCaptains.getAdapter().getItemCount() > 0, 5000));
        // The first captain row's rl layout starts the lecturer screen; only the target class is
        // checked, not the extras.
        IdaTickets.row(allCaptains, 0).findViewById(R.id.rl).performClick();
        assertEquals(LecturerDetailActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());

        // Row 2 is the photos row, and its tv_more opens the full album.
        IdaTickets.row(rows, 2).findViewById(R.id.tv_more).performClick();
        Intent photos = IdaTickets.next(8000);
        assertEquals(TeamPhotoActivity.class.getName(), photos.getComponent().getClassName());
        TeamPhotoActivity album = IdaTickets.open(photos);
        RecyclerView grid = album.findViewById(R.id.main_pager_recycler_view);
        // Counts the BaseQuickAdapter's data list instead of getItemCount, so any header or footer
        // views the adapter adds are not counted with the two photos.
        assertTrue(Wait.until(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 2, 5000));
    }
}
