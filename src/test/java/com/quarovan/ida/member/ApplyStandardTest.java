/*
 * Drives IDAApplyActivity, where an applicant picks a salesman standard, against a fresh
 * StubServer with a signed-in user. choose() opens the screen with a given apply intent, waits for
 * the standard's name, picks it and taps next. Tests then check the started activity, the number
 * of save requests in the server log, and the applications that held() reads back. held() saves an
 * empty parameter map; its answer lists the held applications, and the javadoc says such a save
 * changes nothing.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyHomeActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplySalemanProofActivity;
import com.quarovan.ida.ui.idaApply.activity.IDAApplyActivity;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.StubServer;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The IDA application's standards step: choose a salesman standard, save it, go on to the proof.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyStandardTest {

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

    /** A salesman applicant of area 16 as the home screen fills it, with the year's division. */
    private UserModle salesman() {
        UserModle user = new UserModle();
        user.type = UserModle.TYPE_SALEMAN;
        user.areaId = 16;
        // Gson builds a new DivisionModel from the seed on each call, so one test's deadline edit
        // stays on its own user.
        user.divisionModel = new Gson().fromJson(server.state().seed().idaTicketMember.get("applyDivision"), DivisionModel.class);
        return user;
    }

    /** Opens the standards screen in step APPLY_INTENT, waits for the standards, picks the salesman standard NAME and taps next. */
    private IDAApplyActivity choose(UserModle user, String name, int applyIntent) {
        // apply_intent tells the screen which step it was opened from; the tests use 0, and 1 for
        // the fee step.
        IDAApplyActivity screen = Ui.open(IDAApplyActivity.class, new Intent().putExtra("param1", user).putExtra("apply_intent", applyIntent));
        // Waiting for the name means the standards answer is bound before the row is clicked.
        assertTrue(Wait.until(() -> Ui.shown(screen).contains(name), 5000));
        Ui.clickText(screen.findViewById(R.id.recyclerView), name);
        Ui.tap(screen.findViewById(R.id.tv_next));
        return screen;
    }

    private long saves() {
        // A substring count of logged lines, so refused saves are counted as well.
        return server.state().requestLog().stream().filter(l -> l.contains("applicationStandard/save")).count();
    }

    /** The applications the server holds for the user (a save that changes nothing answers them). */
    private List<ListBean> held() throws Exception {
        // The empty map still passes through paramsToBase64Salt like a real save; body().data.list
        // is read without null checks, so a failed answer throws.
        return ServiceGenerager.createService().saveApplyStandard(IdaParams.paramsToBase64Salt(new HashMap<>()))
                .execute().body().data.list;
    }

    @Test
    public void chosenStandardIsSavedThenTheProofOpens() throws Exception {
        IDAApplyActivity screen = choose(salesman(), "IDA 銅", 0);
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(screen)) != null, 5000));
        assertEquals(ApplySalemanProofActivity.class.getName(), next[0].getComponent().getClassName());
        UserModle sent = (UserModle) next[0].getSerializableExtra("param1");
        // The proof screen receives the picked standard as idaSalesmanStandard 8.
        assertEquals(8, sent.idaSalesmanStandard);

        List<ListBean> held = held();
        assertEquals(1, held.size());
        // The one held application carries the standard as prizeId 8 with prizeType 1, and shares
        // the id the proof screen received.
        assertEquals(8, held.get(0).prizeId);
        assertEquals(1, held.get(0).prizeType);
        assertEquals(sent.id, held.get(0).id);
    }

    @Test
    public void inThePayFlowAStandardWithoutAnFycGoesToTheProof() throws Exception {
        // Changed from the fee step (apply intent 1) before any fyc was given.
        IDAApplyActivity screen = choose(salesman(), "IDA 銅", 1);
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(screen)) != null, 5000));
        assertEquals(ApplySalemanProofActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void inThePayFlowATwoRoleUserCanDropTheSalesmanStandard() throws Exception {
        // The standard is saved first with commonParams, so the server holds it before the screen
        // loads.
        HashMap<String, Object> standard = IdaParams.commonParams();
        standard.put("idaSalesmanStandard", 8);
        ServiceGenerager.createService().saveApplyStandard(IdaParams.paramsToBase64Salt(standard)).execute();
        UserModle user = salesman();
        // TYPE_ALL with standard 8 already set makes the row show as chosen, so the tap in
        // choose() removes it.
        user.type = UserModle.TYPE_ALL;
        user.idaSalesmanStandard = 8;
        // The held standard shows chosen; a tap drops it and submit saves no standard at all.
        IDAApplyActivity screen = choose(user, "IDA 銅", 1);
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(screen)) != null, 5000));
        // With no standard left, submit returns to the home instead of the proof.
        assertEquals(ApplyHomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, held().size());
    }

    @Test
    public void closedWindowOrUnknownStandardSavesNothing() throws Exception {
        // The year's last day has passed: a warning instead of a save.
        UserModle late = salesman();
        // The last time lies one day in the past, which closes the window before any save.
        late.divisionModel.applicationLastTime = String.valueOf(System.currentTimeMillis() - 86_400_000L);
        IDAApplyActivity closed = choose(late, "IDA 銅", 0);
        // The warning text is the current year followed by the deadline string, read from the
        // latest dialog.
        assertTrue(MemberAreaTest.dialogSays(DataUtil.getCurrentYear() + closed.getString(R.string.apply_deadline)));
        assertEquals(0, saves());
        assertNull(Ui.nextStarted(closed));

        // The standard was withdrawn after the screen loaded: the server refuses it, the screen stays.
        IDAApplyActivity screen = Ui.open(IDAApplyActivity.class, new Intent().putExtra("param1", salesman()));
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("IDA 銅"), 5000));
        // The seed loses its first salesman standard only after the screen has shown it, so the
        // screen still offers a standard that the server no longer knows.
        server.state().seed().idaTicketMember.getAsJsonObject("applyStandards").getAsJsonArray("salesmanList").remove(0);
        Ui.clickText(screen.findViewById(R.id.recyclerView), "IDA 銅");
        Ui.tap(screen.findViewById(R.id.tv_next));
        // Exactly one save reaches the server, and its 400 answer leaves the screen where it is.
        assertTrue(Wait.until(() -> saves() == 1, 5000));
        assertTrue(Wait.until(() -> Ui.answered("400"), 8000));
        assertNull(Ui.nextStarted(screen));
        assertEquals(0, held().size());
    }
}
