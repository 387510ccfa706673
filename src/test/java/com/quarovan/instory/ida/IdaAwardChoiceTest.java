/*
 * Drives the awards screen against a local StubServer to check choosing the business award, saving
 * it as a draft, the grouping of typed figures, reading saved awards back, and a server with no
 * criteria. Each test builds its own server, points UserDataStore at it and signs the test user in
 * before any screen is built, then stops the server afterwards. The helper open builds the screen
 * and waits until the server's answer has filled the proof template sign. The helper choose walks
 * the picker round trip by hand and feeds the picker's result back into the awards screen.
 * Assertions then read the award the server stored for the user.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDAAwardsActivity;
import com.quarovan.instory.mine.ida.IDASelectAwardsActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing the business award on the awards screen: the criteria come from the server,
 * the chosen one is saved as a draft even while its figures are missing (the first gap is named).
 */
@RunWith(RobolectricTestRunner.class)
public class IdaAwardChoiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // start(0) is followed by reading the base URL back from the server, so the screens call
        // whatever address this server opened.
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // The user is signed in only after the base URL is set, against the same server the
        // screens will call.
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        // Each test builds its own server in setUp, so the seed edits a test makes do not reach
        // the next test.
        server.stop();
    }

    /**
     * The saved award is asked for only once criteria came; its answer (it carries the proof
     * template sign) replaces the screen's award data, so a choice waits for it.
     */
    private IDAAwardsActivity open() {
        // setup() drives the screen from create through resume, so its first requests may already
        // be under way when it returns.
        IDAAwardsActivity awards = Robolectric.buildActivity(IDAAwardsActivity.class).setup().get();
        // The wait is up to 5000 ms; a null sign means the saved award's answer has not yet been
        // applied to the screen's model.
        assertTrue(Wait.until(() -> awards.getInfoModel().getProofTemplateSign() != null, 5000));
        return awards;
    }

    /**
     * The award the server stored for the test user under the businessAward key; it is null until
     * a save arrives, which is why the tests poll on it.
     */
    private com.google.gson.JsonObject savedBusinessAward() {
        return server.part(com.quarovan.stub.server.InstoryIdaEndpoints.class).award(IdaApplicationTest.USER, "businessAward");
    }

    /** Taps "change" on the business award, chooses ROW on the award picker it opens and confirms. */
    private AwardsCriteriaModel choose(IDAAwardsActivity awards, int row) {
        // The test goes through the change button inside the ll_awards1 block, the same way a user
        // opens the picker.
        awards.findViewById(R.id.ll_awards1).findViewById(R.id.tv_change_awards).performClick();
        // Robolectric records the start instead of launching anything, so the test builds the
        // picker itself from the recorded intent.
        ShadowActivity.IntentForResult choose = shadowOf(awards).getNextStartedActivityForResult();
        assertEquals(IDASelectAwardsActivity.class.getName(), choose.intent.getComponent().getClassName());
        // The picker must be started for a result with request code 17; receiveResult below
        // matches the reply to this start by its intent.
        assertEquals(17, choose.requestCode);
        IDASelectAwardsActivity picker = Robolectric.buildActivity(IDASelectAwardsActivity.class, choose.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.recycler_awards);
        // IdaTickets.row gives the view at adapter position row; clicking it selects that
        // criterion in the picker.
        IdaTickets.row(rows, row).performClick();
        // The chosen row draws apart from another.
        assertNotEquals(Screens.colour(IdaTickets.row(rows, row == 0 ? 1 : 0)), Screens.colour(IdaTickets.row(rows, row)));
        picker.findViewById(R.id.btn_select_awards).performClick();
        // Confirming must set a result and finish the picker; its result code and intent are then
        // read from the shadow.
        assertTrue(picker.isFinishing());
        Intent chosen = shadowOf(picker).getResultIntent();
        // The picker's result is handed to the awards screen as if the system had returned it for
        // the earlier start.
        shadowOf(awards).receiveResult(choose.intent, shadowOf(picker).getResultCode(), chosen);
        // Runs the work the result posts to the main looper, so the redrawn block is in place
        // before the asserts read it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The chosen criterion travels in the result under param1 as a Serializable, so the test
        // returns exactly what the awards screen received.
        return (AwardsCriteriaModel) chosen.getSerializableExtra("param1");
    }

    @Test
    public void chosenBusinessAwardIsSavedAsDraftAndItsMissingFigureNamed() {
        IDAAwardsActivity awards = open();
        // The picker lists the business tiers, highest id first.
        AwardsCriteriaModel business = choose(awards, 0);
        // Row 0 holds the highest id among the business tiers; in the server's seed that is award
        // 8.
        assertEquals(8, business.getAwardId());
        assertEquals("傑出業務獎", ((TextView) awards.findViewById(R.id.ll_awards1)
                .findViewById(R.id.tv_awards_name)).getText().toString());

        // Next is tapped with the sales and case figures still empty, which is the draft case.
        awards.findViewById(R.id.btn_ida_next).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The expected toast is read from the app's own string resource, so the check follows
        // whatever text that resource holds.
        assertEquals(awards.getString(R.string.app_apply_ida92), IdaTickets.toast());
        // The save reaches the server asynchronously, so the stored award is polled for up to 5000
        // ms before its awardId is compared.
        assertTrue(Wait.until(() -> savedBusinessAward() != null, 5000));
        assertEquals(business.getAwardId(), savedBusinessAward().get("awardId").getAsInt());
    }

    @Test
    public void typedSalesFigureIsGroupedOnceAndSavedAsThePlainNumber() {
        IDAAwardsActivity awards = open();
        choose(awards, 0);
        // et_fyc is the sales figure field of the business block, filled only after a criterion
        // has been chosen.
        EditText fyc = awards.findViewById(R.id.ll_awards1).findViewById(R.id.et_fyc);
        // Appending one character at a time runs the field's text handling after each key, as
        // typing would; after all five keys the text must hold exactly one separator.
        for (char key : "12345".toCharArray()) {
            fyc.append(String.valueOf(key));
        }
        assertEquals("12,345", fyc.getText().toString());

        awards.findViewById(R.id.btn_ida_next).performClick();
        assertTrue(Wait.until(() -> savedBusinessAward() != null, 5000));
        // The server receives the number without the separator: the shown 12,345 must be stored as
        // 12345.0, compared to within 0.001.
        assertEquals(12345.0, savedBusinessAward().get("fyc").getAsDouble(), 0.001);
    }

    @Test
    public void savedManagerAwardNoCriterionMatchesLetsTheRestBeDrawn() {
        // Builds a form by hand that has only a manager award with id 9 and saves it through the
        // view model, so the server holds a saved manager award before the screen opens.
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel manager = new IDAAwardModel();
        manager.setAwardId(9);
        form.setManagerAward(manager);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        // Polled because the save goes to the server asynchronously, after submitBusinessAwards
        // has returned.
        assertTrue(Wait.until(() -> server.part(com.quarovan.stub.server.InstoryIdaEndpoints.class).award(IdaApplicationTest.USER, "managerAward") != null, 5000));

        // The rest of the answer is drawn after it: the currency of the sales figures.
        server.state().seed().instoryIda.remove("proofEndTime");
        // The screen is opened only after proofEndTime is taken out of the seed, so the answer it
        // draws lacks that field.
        IDAAwardsActivity awards = open();
        TextView currency = awards.findViewById(R.id.ll_awards1).findViewById(R.id.award_info).findViewById(R.id.tv_fyc);
        // The currency label must read the app's caption resource followed by a space and USD.
        assertEquals(awards.getString(R.string.app_apply_ida87) + " USD", currency.getText().toString());
    }

    @Test
    public void savedCaseCountOfThousandsPassesItsCheck() {
        // A saved business award 8 whose case count, 1200, has four digits and so gets a separator
        // when shown.
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel business = new IDAAwardModel();
        business.setAwardId(8);
        business.setCaseNumber(1200);
        form.setBusinessAward(business);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        assertTrue(Wait.until(() -> savedBusinessAward() != null, 5000));

        // Opening the screen reads the saved count back into et_policy_number, where it must show
        // as 1,200.
        IDAAwardsActivity awards = open();
        EditText cases = awards.findViewById(R.id.ll_awards1).findViewById(R.id.et_policy_number);
        assertEquals("1,200", cases.getText().toString());
        // Calling the focus listener with false acts as leaving the field, which runs the field's
        // check on the grouped text; v3 staying GONE is taken as the check passing.
        cases.getOnFocusChangeListener().onFocusChange(cases, false);
        assertEquals(android.view.View.GONE, awards.findViewById(R.id.ll_awards1).findViewById(R.id.v3).getVisibility());
    }

    @Test
    public void noCriteriaOnTheServerOpensNoChoice() {
        // The criteria are removed from the seed before the screen is built, so its first request
        // already finds none.
        server.state().seed().instoryIda.remove("criteria");
        // Built without open(), because open waits on the saved award's answer, which the screen
        // asks for only after criteria came.
        IDAAwardsActivity awards = Robolectric.buildActivity(IDAAwardsActivity.class).setup().get();
        // The screen's POST to instory/apply/fee must reach the server log before the dialog is
        // checked.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST instory/apply/fee"), 5000));
        // The criteria reply is handled: the screen's loading dialog is down.
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        awards.findViewById(R.id.ll_awards1).findViewById(R.id.tv_change_awards).performClick();
        // Idles so that a toast posted to the main looper is shown before IdaTickets reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(awards.getString(R.string.app_apply_ida357), IdaTickets.toast());
        // A null next started-for-result intent means the change tap opened no picker.
        assertNull(shadowOf(awards).getNextStartedActivityForResult());
    }
}
