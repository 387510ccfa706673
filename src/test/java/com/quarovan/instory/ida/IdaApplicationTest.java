/*
 * Walks the IDA application centre against a StubServer: saving a business award, the centre's pay
 * hint, review in IDASubmitActivity, the pay choice and confirmation, then the result or web pay
 * page, plus the centre's status display and the mailing of a proof template. The static login()
 * is shared with CiaAwardsTest: it enables clicks, opens a server session for USER and writes it
 * straight into UserDataStore without a login screen. Each started screen is read with
 * IdaTickets.next and built by the test from that intent, so screens never build one another. No
 * app code pays an order; tests that need a paid one call markPaid with the number from
 * lastOrderNo.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.mine.ida.IDAApplicationCenterActivity;
import com.quarovan.instory.mine.ida.IDAPayResultActivity;
import com.quarovan.instory.mine.ida.IDASelectPayActivity;
import com.quarovan.instory.mine.ida.IDASubmitActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.instory.mine.ida.PayInfoBean;
import com.quarovan.instory.mine.ida.WebPayAcitivity;
import com.quarovan.instory.mine.ida.dialog.EmailInputDialog;
import com.quarovan.instory.mine.ida.dialog.PaymentConfirmDialog;
import com.quarovan.stub.server.InstoryEnvelope;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.InstoryIdaEndpoints;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The IDA application centre: status of the application, review and pay. Orders are
 * placed unpaid; only this test marks one paid (StubServer.part(InstoryIdaEndpoints.class).markPaid).
 */
@RunWith(RobolectricTestRunner.class)
public class IdaApplicationTest {

    /**
     * Seed user id; login opens its session and the InstoryIdaEndpoints lookups are keyed on it.
     */
    static final int USER = 2001;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The seed user's session, stored where the login screens store it. */
    public static InstorySession login(StubServer server) throws Exception {
        // Runs before the session is stored so later performClick calls reach their listeners.
        IdaTickets.enableClicks();
        // An empty device string is passed where the main tests pass a device name.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(USER), "");
        // Both the session id and the logged-in flag are set, as the login screens would leave
        // them.
        UserDataStore.setSessionId(session.token);
        UserDataStore.setLoggedIn(true);
        return session;
    }

    /**
     * Only exact POST entries under the instory prefix count.
     */
    private boolean requested(String path) {
        return server.state().requestLog().contains("POST instory/" + path);
    }

    @Test
    public void awardIsPayableUnpaidOrderStaysUnpaidUntilTheTestPays() throws Exception {
        // A business award saved as the awards screen saves it.
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel business = new IDAAwardModel();
        // Award 8 with its figures, saved through the same view model call the awards screen
        // makes.
        business.setAwardId(8);
        business.setFyc(60000);
        business.setCaseNumber(25);
        form.setBusinessAward(business);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        // Waits until the server holds a business award for USER, so the centre reads the saved
        // one.
        assertTrue(Wait.until(() -> server.part(InstoryIdaEndpoints.class).award(USER, "businessAward") != null, 5000));

        // The centre shows the unpaid award with its pay hint.
        IDAApplicationCenterActivity centre = Robolectric.buildActivity(IDAApplicationCenterActivity.class).setup().get();
        // app_apply_ida125 is the pay hint, shown while the award is unpaid.
        assertTrue(Wait.until(() -> Screens.texts(centre).contains(centre.getString(R.string.app_apply_ida125)), 5000));

        // Review, opened from the centre's pay hint: the unpaid award's price goes to the pay screen.
        com.quarovan.ida.TestMyApplication.openClickGate();
        centre.findViewById(R.id.tv_pay_state1).performClick();
        // Waits up to 8000 ms for the next started activity, null if none comes.
        Intent review = IdaTickets.next(8000);
        assertEquals(IDASubmitActivity.class.getName(), review.getComponent().getClassName());
        IDASubmitActivity submit = Robolectric.buildActivity(IDASubmitActivity.class, review).setup().get();
        TextView total = submit.findViewById(R.id.ida_awards).findViewById(R.id.tv_total);
        // The total is filled in only when the award reply arrives, so the click waits for it.
        assertTrue(Wait.until(() -> total.length() > 0, 5000));
        com.quarovan.ida.TestMyApplication.openClickGate();
        submit.findViewById(R.id.btn_ida_next).performClick();
        Intent payIntent = IdaTickets.next(8000);
        assertEquals(IDASelectPayActivity.class.getName(), payIntent.getComponent().getClassName());
        // The pay details travel as a serialized PayInfoBean in "param1"; 100.0 must match within
        // 0.001.
        PayInfoBean payInfo = (PayInfoBean) payIntent.getSerializableExtra("param1");
        assertEquals(100.0, payInfo.getTotalPrice(), 0.001);

        // Pay: the order is placed but nothing pays it, so the result says failed.
        IDASelectPayActivity pay = Robolectric.buildActivity(IDASelectPayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.btn_ida_pay).performClick();
        // Idles so the confirm dialog fragment the pay click adds is in the manager.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PaymentConfirmDialog dialog = null;
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaymentConfirmDialog) {
                dialog = (PaymentConfirmDialog) f;
            }
        }
        assertNotNull(dialog);
        // imui_dialog_btn2 confirms the payment.
        dialog.getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        Intent result = IdaTickets.next(5000);
        assertEquals(IDAPayResultActivity.class.getName(), result.getComponent().getClassName());
        // "param1" 1 makes the result screen show the failed state, app_apply_ida144.
        assertEquals(1, result.getIntExtra("param1", -1));
        IDAPayResultActivity failed = Robolectric.buildActivity(IDAPayResultActivity.class, result).setup().get();
        assertTrue(Screens.texts(failed).contains(failed.getString(R.string.app_apply_ida144)));

        // The centre still offers to pay; then this test pays the order itself.
        String orderNo = lastOrderNo();
        // The order is marked paid on the server only, then a new centre is built to load it
        // fresh.
        server.part(InstoryIdaEndpoints.class).markPaid(USER, orderNo);
        IDAApplicationCenterActivity paid = Robolectric.buildActivity(IDAApplicationCenterActivity.class).setup().get();
        assertTrue(Wait.until(() -> Screens.texts(paid).contains(orderNo), 5000));
        // Once paid, the order number shows and the pay hint is gone.
        assertFalse(Screens.texts(paid).contains(paid.getString(R.string.app_apply_ida125)));
    }

    @Test
    public void reviewWithoutTheAwardsAnswerOpensNoPayment() {
        // The criteria are in, but the awards answer comes back without data.
        server.route("POST", StubServer.INSTORY + "apply/getApplyAward", r -> InstoryEnvelope.ok(null));
        IDASubmitActivity submit = Robolectric.buildActivity(IDASubmitActivity.class).setup().get();
        // Waits until the request was made, so the empty answer is handled before the click.
        assertTrue(Wait.until(() -> requested("apply/getApplyAward"), 5000));
        com.quarovan.ida.TestMyApplication.openClickGate();
        submit.findViewById(R.id.btn_ida_next).performClick();
        // The click gives tip_request_error2 instead of opening the pay screen.
        assertTrue(IdaTickets.toastShows(submit.getString(R.string.tip_request_error2)));
        // A short 500 ms wait suffices to show no activity was started.
        assertNull(IdaTickets.next(500));
    }

    /** Pays as a company on the pay screen and confirms; returns the screen. */
    private IDASelectPayActivity payAsCompany(PayInfoBean payInfo) {
        // The screen is built from a fresh intent carrying payInfo; the company option is selected
        // before pay is pressed.
        IDASelectPayActivity pay = Robolectric.buildActivity(IDASelectPayActivity.class,
                new Intent().putExtra("param1", payInfo)).setup().get();
        pay.findViewById(R.id.rl_company_payment).performClick();
        pay.findViewById(R.id.btn_ida_pay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirms each PaymentConfirmDialog found; when none was shown nothing is confirmed and
        // the screen is still returned.
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaymentConfirmDialog) {
                ((PaymentConfirmDialog) f).getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
            }
        }
        return pay;
    }

    @Test
    public void companyPaymentOpensTheWebPayPageAndTheOrderStaysUnpaid() throws Exception {
        PayInfoBean payInfo = new PayInfoBean();
        // Award id 1 with nothing saved for USER, so the server refuses the order.
        payInfo.setBussinessAwardId(1);
        payInfo.setTotalPrice(100);
        // Nothing saved to pay for: the server refuses the order and no page opens.
        payAsCompany(payInfo);
        // The toast text is the server's refusal message.
        assertTrue(Wait.until(() -> "没有待支付的奖项".equals(IdaTickets.toast()), 5000));
        assertEquals(null, IdaTickets.next(500));

        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel business = new IDAAwardModel();
        business.setAwardId(8);
        form.setBusinessAward(business);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        assertTrue(Wait.until(() -> server.part(InstoryIdaEndpoints.class).award(USER, "businessAward") != null, 5000));
        // The id is taken from the award the server saved, so the order refers to a real award.
        payInfo.setBussinessAwardId(server.part(InstoryIdaEndpoints.class).award(USER, "businessAward").get("id").getAsLong());
        payAsCompany(payInfo);
        Intent web = IdaTickets.next(5000);
        assertEquals(WebPayAcitivity.class.getName(), web.getComponent().getClassName());
        String orderNo = lastOrderNo();
        // The web pay page receives the order number in "param2" and its URL in "param1".
        assertEquals(orderNo, web.getStringExtra("param2"));
        WebPayAcitivity page = Robolectric.buildActivity(WebPayAcitivity.class, web).setup().get();
        // The WebView must have loaded exactly the URL from the intent.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(web.getStringExtra("param1"), url);
        // The stand-in pay page shows the order, still unpaid: nothing in the app pays it.
        String html = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
        assertTrue(html.contains(orderNo) && html.contains("unpaid"));
    }

    @Test
    public void paidCentreShowsTheQuestionnaireBanner() throws Exception {
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel business = new IDAAwardModel();
        business.setAwardId(1);
        form.setBusinessAward(business);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        assertTrue(Wait.until(() -> server.part(InstoryIdaEndpoints.class).award(USER, "businessAward") != null, 5000));
        PayInfoBean payInfo = new PayInfoBean();
        payInfo.setBussinessAwardId(server.part(InstoryIdaEndpoints.class).award(USER, "businessAward").get("id").getAsLong());
        payInfo.setTotalPrice(100);
        payAsCompany(payInfo);
        // payAsCompany does not wait, so this waits until the server has recorded an order number.
        assertTrue(Wait.until(() -> !server.part(InstoryIdaEndpoints.class).orderNos(USER).isEmpty(), 5000));
        server.part(InstoryIdaEndpoints.class).markPaid(USER, lastOrderNo());

        // A paid application asks for the questionnaires; the one answered sizes its banner.
        IDAApplicationCenterActivity paid = Robolectric.buildActivity(IDAApplicationCenterActivity.class).setup().get();
        // The questionnaire row shows only after the paid application is loaded.
        assertTrue(Wait.until(() -> paid.findViewById(R.id.ll_question).getVisibility() == android.view.View.VISIBLE, 5000));
        // A positive width shows the banner was sized from the answered questionnaire.
        assertTrue(paid.findViewById(R.id.iv_question1).getLayoutParams().width > 0);
    }

    /**
     * Asserts a checkOrder POST was logged, then returns the first of USER's order numbers; each
     * test here places at most one order.
     */
    private String lastOrderNo() {
        List<String> log = server.state().requestLog();
        assertTrue(log.contains("POST instory/pay/checkOrder"));
        return server.part(InstoryIdaEndpoints.class).orderNos(USER).get(0);
    }

    @Test
    public void passedAwardMissingFromTheCriteriaStillShowsItsStatus() {
        IDAApplicationCenterActivity centre = Robolectric.buildActivity(IDAApplicationCenterActivity.class).setup().get();
        TextView hint = centre.findViewById(R.id.ll_relevant_info).findViewById(R.id.tv_file_hint);
        // Waits for the proof hint so the call below runs after the criteria have arrived.
        assertTrue(Wait.until(() -> hint.length() > 0, 5000));
        // A paid award that passed review (status 5), whose award id the criteria list doesn't hold.
        IDAAwardModel business = new IDAAwardModel();
        // Award 99 is absent from the criteria; payFlag 1 and verify status 5 mark it paid and
        // passed review.
        business.setAwardId(99);
        business.setPayFlag(1);
        business.setVerifyStatus(5);
        centre.showAwardPair(1, 0, business, null);
        TextView status = centre.findViewById(R.id.ida_awards).findViewById(R.id.tv_verify_status1);
        // The status still shows app_apply_ida265 though the award has no entry in the criteria.
        assertEquals(centre.getString(R.string.app_apply_ida265), status.getText().toString());
    }

    @Test
    public void proofTemplateIsMailedOnlyToAnAddress() {
        IDAApplicationCenterActivity centre = Robolectric.buildActivity(IDAApplicationCenterActivity.class).setup().get();
        // The award info is in (its proof hint shows): the proof template needs it.
        TextView hint = centre.findViewById(R.id.ll_relevant_info).findViewById(R.id.tv_file_hint);
        assertTrue(Wait.until(() -> hint.length() > 0, 5000));
        com.quarovan.ida.TestMyApplication.openClickGate();
        centre.findViewById(R.id.ll_file1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EmailInputDialog mail = null;
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof EmailInputDialog) {
                mail = (EmailInputDialog) f;
            }
        }
        EditText address = mail.getDialog().findViewById(R.id.editText);
        // "nobody" is no address: the app shows tip_login_guide_text6 and sends no dlProofTemplate
        // request.
        address.setText("nobody");
        mail.getDialog().findViewById(R.id.actionBtn).performClick();
        assertEquals(centre.getString(R.string.tip_login_guide_text6), IdaTickets.toast());
        assertFalse(requested("apply/dlProofTemplate"));

        address.setText("agent@example.com");
        mail.getDialog().findViewById(R.id.actionBtn).performClick();
        assertEquals(centre.getString(R.string.app_apply_ida338), IdaTickets.toast());
        // The server records a code for the address, which shows the mail request reached it.
        assertTrue(Wait.until(() -> server.state().lastCode("agent@example.com") != null, 5000));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void proofTemplateRequestNamesTheAwardAndItsSign() {
        IdaAwardsViewModel awards = new IdaAwardsViewModel();
        // collect gathers the LiveData's results and result picks the final one.
        StateResult<IDAAwardsInfoModel> info = SignedIn.result(SignedIn.collect(awards.getApplyAward()));
        // The sign from the awards answer must be passed back for the template request.
        String sign = info.getData().getProofTemplateSign();
        StateResult<Object> mailed = SignedIn.result(SignedIn.collect(awards.downloadProofTemplate(
                SessionHelper.getAreaId(), 1, "agent@example.com", 1, SessionHelper.getSid(), sign)));
        // Code 5 is the result the mailed request must end with.
        assertEquals(5, mailed.getCode());
        assertNotNull(server.state().lastCode("agent@example.com"));
    }
}
