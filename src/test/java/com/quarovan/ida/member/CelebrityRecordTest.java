/*
 * Drives the celebrity record form under Robolectric against a local stub server. Each test builds
 * an applicant, opens the form with it as the "param1" extra and waits for loading to finish. It
 * then taps through the form and checks both the screen and what the stub received or now returns.
 * setUp starts a new stub and points the app at it before any form opens, and tearDown stops it.
 * Saves are checked twice: through the stub's request log, and by reading the data back with the
 * app's own service.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyCelebrityRecordActivity;
import com.quarovan.ida.ui.idaApply.activity.PayActivity;
import com.quarovan.ida.ui.idaApply.activity.YearListActivity;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.StubServer;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The celebrity record step (ApplyCelebrityRecordActivity) with its year picker: the year
 * of entry and the honours are saved and read back, then the fee step opens; a missing year, a
 * missing saying or a closed window saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CelebrityRecordTest {

    /**
     * Replaced in every setUp, so the state and request log read through it belong to the current
     * test only.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
        UserModle.getInstance(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the applicant: area 16, the logged-in user id, the given salesman standard, and the
     * division parsed from the stub seed's "applyDivision" entry. The application deadline
     * therefore comes from the seed unless a test overrides it, as the closed-window case does.
     */
    private UserModle applicant(int salesmanStandard) {
        UserModle user = new UserModle();
        user.areaId = 16;
        user.userInfoId = Retrofits.USER_ID;
        user.idaSalesmanStandard = salesmanStandard;
        user.divisionModel = new Gson().fromJson(server.state().seed().idaTicketMember.get("applyDivision"), DivisionModel.class);
        return user;
    }

    private ApplyCelebrityRecordActivity open(UserModle user) {
        // Fails the test if loading has not finished within 8000 ms.
        ApplyCelebrityRecordActivity form = Ui.open(ApplyCelebrityRecordActivity.class, new Intent().putExtra("param1", user));
        // The honours are in (and fill the form) once its loading dialog is down.
        assertTrue(Wait.until(() -> Ui.loaded(form), 8000));
        return form;
    }

    private long honourSaves() {
        // Counts logged request lines containing the honour save path; zero means the form never
        // sent one.
        return server.state().requestLog().stream().filter(l -> l.contains("applicationIdaHonor/saveOrUpdate")).count();
    }

    @Test
    public void yearAndHonoursAreSavedThenTheFeeStepOpens() throws Exception {
        ApplyCelebrityRecordActivity form = open(applicant(4));
        Ui.tap(form.findViewById(R.id.rl_into_year));
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(YearListActivity.class.getName(), started.getComponent().getClassName());
        // Opens the picker with the very intent the form started, so it gets the same extras.
        YearListActivity years = Ui.open(YearListActivity.class, started);
        String thisYear = String.valueOf(DataUtil.getCurrentYear());
        assertTrue(Ui.shown(years).contains(thisYear));
        Ui.clickText(years.findViewById(R.id.recycler_view), thisYear);
        assertTrue(years.isFinishing());
        // Hands the picker's result back to the form as the answer to the request it started.
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(years).getResultIntent());
        // The field shows the years since entry, not the year: picking the current year gives "0".
        assertEquals("0", ((TextView) form.findViewById(R.id.into_year_et)).getText().toString());
        // Picking a year alone sends the user info save; this waits up to 5 s for it before the
        // honours are typed.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.contains("applicationUserInfo/save")), 5000));

        ((EditText) form.findViewById(R.id.et1)).setText("RFC");
        ((EditText) form.findViewById(R.id.et7)).setText("MDRT");
        ((EditText) form.findViewById(R.id.et8)).setText("COT");
        Ui.tap(form.findViewById(R.id.next_tv));
        Intent[] next = new Intent[1];
        // The one-element array lets the polling lambda keep the started intent.
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());

        // Reads the saved honours back through the app's service with empty params.
        IdaHonor honour = ServiceGenerager.createService().getIdaHonorData(IdaParams.paramsToBase64Salt(new HashMap<>()))
                .execute().body().data;
        assertEquals("0", honour.getWorkSeniority());
        // A fresh form with a fresh applicant shows that the honours are reloaded from the stub,
        // not kept on screen.
        ApplyCelebrityRecordActivity again = open(applicant(4));
        EditText secondHonour = again.findViewById(R.id.et8);
        assertTrue(Wait.until(() -> "COT".equals(secondHonour.getText().toString()), 5000));
        assertEquals("MDRT", ((EditText) again.findViewById(R.id.et7)).getText().toString());
        assertEquals("RFC", ((EditText) again.findViewById(R.id.et1)).getText().toString());
        // The stored first working day is 1 January of the picked year; with the current year it
        // is "<current year>-01-01".
        assertEquals(DataUtil.getCurrentYear() + "-01-01", ServiceGenerager.createService()
                .getUserData(IdaParams.getUserDataType(1, 4)).execute().body().data.firstDayWorking);
    }

    @Test
    public void aSingleHonourIsShownAgainAndKept() throws Exception {
        ApplyCelebrityRecordActivity form = open(applicant(4));
        ((TextView) form.findViewById(R.id.into_year_et)).setText("5");
        ((EditText) form.findViewById(R.id.et7)).setText("MDRT");
        Ui.tap(form.findViewById(R.id.next_tv));
        assertTrue(Wait.until(() -> Ui.nextStarted(form) != null, 5000));

        // Only et7 was filled, and that single honour reappears in et7.
        ApplyCelebrityRecordActivity again = open(applicant(4));
        assertEquals("MDRT", ((EditText) again.findViewById(R.id.et7)).getText().toString());
        ((TextView) again.findViewById(R.id.into_year_et)).setText("5");
        // The year is typed again before the second save, so the check is that the kept honour
        // survives a second save.
        Ui.tap(again.findViewById(R.id.next_tv));
        assertTrue(Wait.until(() -> Ui.nextStarted(again) != null, 5000));
        assertEquals("MDRT", ServiceGenerager.createService().getIdaHonorData(IdaParams.paramsToBase64Salt(new HashMap<>()))
                .execute().body().data.getHonor());
    }

    @Test
    public void missingYearOrSayingOrClosedWindowSavesNothing() {
        ApplyCelebrityRecordActivity noYear = open(applicant(4));
        Ui.tap(noYear.findViewById(R.id.next_tv));
        // With no year, tapping next shows the year hint, awaited for up to 8 s.
        assertTrue(Wait.until(() -> Ui.holds(noYear, noYear.getString(R.string.intoyear_hint)), 8000));

        // The silver standard (2) asks for a saying of 1 to 50 characters.
        ApplyCelebrityRecordActivity silver = open(applicant(2));
        ((TextView) silver.findViewById(R.id.into_year_et)).setText("5");
        Ui.tap(silver.findViewById(R.id.next_tv));
        // The toast is the saying label followed by the not-empty message; it is checked without
        // waiting, right after the tap.
        assertEquals(silver.getString(R.string.platinum_saying) + silver.getString(R.string.no_empty2), Toasts.last());

        UserModle late = applicant(4);
        // Sets the deadline to 86 400 000 ms, 24 hours, before now, as a string of epoch
        // milliseconds.
        late.divisionModel.applicationLastTime = String.valueOf(System.currentTimeMillis() - 86_400_000L);
        ApplyCelebrityRecordActivity closed = open(late);
        ((TextView) closed.findViewById(R.id.into_year_et)).setText("5");
        Ui.tap(closed.findViewById(R.id.next_tv));
        // The dialog text is the current year followed by the deadline message.
        assertTrue(MemberAreaTest.dialogSays(DataUtil.getCurrentYear() + closed.getString(R.string.apply_deadline)));
        // None of the three refused forms started another screen.
        assertNull(Ui.nextStarted(noYear, silver, closed));
        // No honour save reached the stub in any of the three cases.
        assertEquals(0, honourSaves());
    }
}
