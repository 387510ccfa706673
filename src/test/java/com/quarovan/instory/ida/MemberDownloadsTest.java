/*
 * Checks two member download lists and the badge entry against the stub server, after the shared
 * login. The quarterly screen must show a year heading built from a year and the app_cia13 string,
 * then an issue title. The lecturer screen must list a course title found through Screens.texts.
 * The badge test removes role 202 from the seeded user and logs in again. It then sends a
 * ClickActionModel of button type 10 through ClickActionHandler, which must start BadgeActivity
 * with one badge row.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.ClickActionModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.info.ClickActionHandler;
import com.quarovan.instory.mine.member.BadgeActivity;
import com.quarovan.instory.mine.member.LecturerPdfActivity;
import com.quarovan.instory.mine.member.QuarterlyActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Member downloads: the quarterly issues by year and the lecturers' course PDFs.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDownloadsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void quarterliesByYearAndLecturerPdfsAreListed() {
        QuarterlyActivity quarterly = Robolectric.buildActivity(QuarterlyActivity.class).setup().get();
        // The heading is the year followed by the app_cia13 string, so the check follows that
        // resource if its text changes.
        String year = "2023" + quarterly.getString(R.string.app_cia13);
        assertTrue(Wait.until(() -> Screens.texts(quarterly).contains(year), 5000));
        // The issue title is awaited on its own, with a longer limit than the heading.
        assertTrue(Wait.until(() -> Screens.texts(quarterly).contains("第一季"), 8000));

        LecturerPdfActivity pdfs = Robolectric.buildActivity(LecturerPdfActivity.class).setup().get();
        assertTrue(Wait.until(() -> Screens.texts(pdfs).contains("讲师课件一"), 5000));
    }

    @Test
    public void badgeMenuOpensTheBadges() throws Exception {
        // A member without role 202 may open the honour pages.
        server.state().instoryUser(IdaApplicationTest.USER).roles.remove(Integer.valueOf(202));
        // Logging in again after the role change makes the app hold the new role list; the login
        // in setUp saw the old one.
        IdaApplicationTest.login(server);
        ClickActionModel badge = new ClickActionModel();
        badge.setButtonType("10");
        // The handler is given the application context, so the started intent is read from the
        // application's shadow rather than an activity's.
        ClickActionHandler.handleClickAction(RuntimeEnvironment.getApplication(), badge);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BadgeActivity.class.getName(), next.getComponent().getClassName());
        // The badge screen is built from the intent the handler started, so any extras it set
        // reach the screen.
        BadgeActivity badges = Robolectric.buildActivity(BadgeActivity.class, next).setup().get();
        RecyclerView list = badges.findViewById(R.id.recycler_badge);
        // One badge row is expected for this user once the list has loaded.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
    }
}
