/*
 * Covers the IDA application's pay screen and the channel screens it leads to, run in Robolectric
 * against a stub server. setUp logs in, then saves a salesman apply standard and a Chinese name
 * through the app's own service, so the order the screen loads carries a fee. applicant builds the
 * user passed as "param1", taking the division from the server's seed. Tests open screens with
 * Ui.open or an ActivityController, tap views, and read started intents, toasts, dialogs and the
 * server's request log. markPaid on the server state turns the order paid between visits.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AlipayActivity;
import com.quarovan.ida.ui.idaApply.activity.IDAChoosePaytypeActivity;
import com.quarovan.ida.ui.idaApply.activity.PayActivity;
import com.quarovan.ida.ui.idaApply.activity.PayResultActivity;
import com.quarovan.ida.ui.idaApply.activity.QuestionnaireActivity;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.StripePayActivity;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The IDA application's pay step: the fee is shown unpaid and leads to the pay types; only the
 * test's own markPaid turns it paid (questionnaire instead of payment); a passed deadline stops the step.
 * The pay types screen asks for a choice, then opens the chosen channel with the application's pay data.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyPayTest {

    /**
     * JUnit creates this folder before each test and deletes it after; it holds the cheque image
     * returned as the gallery result.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Logging in comes first because the two saves below are sent to the server as the
        // logged-in user.
        Retrofits.login();
        // The salesman application (IDA 銅, fee RM 800), whose fee the order data carries.
        HashMap<String, Object> standard = new HashMap<>();
        standard.put("idaSalesmanStandard", 8);
        // paramsToBase64Salt encodes the map for the request. execute runs the Retrofit call
        // synchronously, so the standard is stored before the next save and before any test opens
        // a screen.
        ServiceGenerager.createService().saveApplyStandard(IdaParams.paramsToBase64Salt(standard)).execute();
        HashMap<String, Object> data = new HashMap<>();
        data.put("chineseName", "陳大文");
        // Also synchronous, so both saves are done when setUp returns.
        ServiceGenerager.createService().saveUserData(IdaParams.paramsToBase64Salt(data)).execute();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a new user, so a test can change areaId or the division's deadline without
     * affecting another test's applicant.
     */
    private UserModle applicant() {
        UserModle user = new UserModle();
        user.type = UserModle.TYPE_SALEMAN;
        user.areaId = 16;
        // The division is parsed from the server's applyDivision seed, so the dates the screen
        // checks match what the server holds.
        user.divisionModel = new Gson().fromJson(server.state().seed().idaTicketMember.get("applyDivision"), DivisionModel.class);
        user.applicationList = new ArrayList<>();
        user.applicationList.add(new ListBean());
        return user;
    }

    private PayActivity open(UserModle user) {
        PayActivity screen = Ui.open(PayActivity.class, new Intent().putExtra("param1", user));
        // Waits for the fee's level name, which appears only once the order answer is shown, so
        // callers always get a loaded screen.
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("IDA 銅"), 5000));
        return screen;
    }

    private String status(PayActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_pay_status)).getText().toString();
    }

    @Test
    public void unpaidFeeLeadsToPaymentPaidFeeToQuestionnaire() {
        PayActivity unpaid = open(applicant());
        // Expected texts come from the app's string resources through screenString, so the checks
        // follow whatever locale the resources resolve to.
        assertEquals(screenString(R.string.not_paid), status(unpaid));
        assertTrue(((TextView) unpaid.findViewById(R.id.tv_pay_total_prize)).getText().toString().startsWith("RM 800"));
        Ui.tap(unpaid.findViewById(R.id.btn_ida_next));
        assertEquals(IDAChoosePaytypeActivity.class.getName(), Ui.nextStarted(unpaid).getComponent().getClassName());

        // The order key is "idaApplication:" plus the logged-in user id; the UnionPay test below
        // finds the same key in the pay URL.
        server.state().markPaid("idaApplication:" + Retrofits.USER_ID);
        PayActivity paid = open(applicant());
        // A wait is needed because the paid status appears only after the newly opened screen's
        // order answer arrives.
        assertTrue(Wait.until(() -> screenString(R.string.payment).equals(status(paid)), 5000));
        assertEquals(screenString(R.string.survey), ((Button) paid.findViewById(R.id.btn_ida_next)).getText().toString());
        // Once the order is paid, tapping the pay-way row shows the not_pay_order toast instead of
        // offering a choice.
        Ui.tap(paid.findViewById(R.id.pay_chose_rl));
        assertTrue(com.quarovan.ida.ticket.IdaTickets.toastShows(screenString(R.string.not_pay_order)));
        Ui.tap(paid.findViewById(R.id.btn_ida_next));
        Intent survey = Ui.nextStarted(paid);
        assertEquals(QuestionnaireActivity.class.getName(), survey.getComponent().getClassName());
        // The questionnaire shows the first linked one of the server's list.
        QuestionnaireActivity questionnaire = Ui.open(QuestionnaireActivity.class, survey);
        WebView page = questionnaire.findViewById(R.id.web_questionnaire);
        assertTrue(Wait.until(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        // The loaded URL is the server's questionnaire page with id=1, and the title comes from
        // the same list entry.
        assertEquals(server.idaBaseUrl() + "stub/questionnaire?id=1", shadowOf(page).getLastLoadedUrl());
        assertEquals("申请问卷", ((TextView) questionnaire.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void payTypeMustBeChosenThenItsChannelOpens() {
        PayActivity unpaid = open(applicant());
        Ui.tap(unpaid.findViewById(R.id.btn_ida_next));
        IDAChoosePaytypeActivity types = Ui.open(IDAChoosePaytypeActivity.class, Ui.nextStarted(unpaid));
        assertTrue(Wait.until(() -> Ui.shown(types).contains("Stripe"), 5000));
        // With no pay type chosen, tapping pay shows the payment reminder and starts nothing,
        // which the null check confirms.
        types.findViewById(R.id.btn_pay).performClick();
        assertTrue(Wait.until(() -> Ui.holds(types, types.getString(R.string.payment_reminders)), 8000));
        assertNull(Ui.nextStarted(types));

        Ui.clickText(types.findViewById(R.id.recycler_ticket_pay), "Stripe");
        types.findViewById(R.id.btn_pay).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, since a lambda can
        // only change the contents of an effectively final reference.
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(types)) != null, 5000));
        assertEquals(StripePayActivity.class.getName(), next[0].getComponent().getClassName());
        // The pay data handed to the Stripe screen carries type 0.
        assertEquals(0, ((PayDataModel) next[0].getSerializableExtra("param1")).getType());

        // The TW gateway shows the server's page; its "goBack" leads to the questionnaire.
        Ui.clickText(types.findViewById(R.id.recycler_ticket_pay), "藍新金流");
        types.findViewById(R.id.btn_pay).performClick();
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(types)) != null, 5000));
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        PayResultActivity page = Ui.open(PayResultActivity.class, next[0]);
        WebView web = page.findViewById(R.id.webview);
        // The result page loads data with a base URL rather than a plain URL; the stub's text
        // names pay type 4 and the unpaid state.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("pay type 4: unpaid"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.next_tv).getVisibility());
        // A JS prompt with message "goBack" is the page's call into the app: it starts the
        // questionnaire and finishes the page.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, null, "goBack", "", null);
        assertEquals(QuestionnaireActivity.class.getName(), Ui.nextStarted(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void unionPayShowsTheFeeUnpaidAndTheReturnChecksTheApplication() throws Exception {
        PreferenceConfig.setApplyIntent(0);
        PayActivity unpaid = open(applicant());
        Ui.tap(unpaid.findViewById(R.id.btn_ida_next));
        IDAChoosePaytypeActivity types = Ui.open(IDAChoosePaytypeActivity.class, Ui.nextStarted(unpaid));
        assertTrue(Wait.until(() -> Ui.shown(types).contains("云闪付"), 5000));
        Ui.clickText(types.findViewById(R.id.recycler_ticket_pay), "云闪付");
        types.findViewById(R.id.btn_pay).performClick();
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(types)) != null, 5000));
        assertEquals(AlipayActivity.class.getName(), next[0].getComponent().getClassName());
        // A controller is kept, unlike Ui.open, so the test can pause and resume the page later,
        // which is when the return check runs.
        ActivityController<AlipayActivity> controller = Robolectric.buildActivity(AlipayActivity.class, next[0]).setup().visible();
        AlipayActivity page = controller.get();
        WebView web = page.findViewById(R.id.webview);
        String address = shadowOf(web).getLastLoadedUrl();
        // The URL carries the same order key as markPaid and payType=19 for this channel.
        assertEquals(server.idaBaseUrl() + "stub/pay?order=idaApplication:" + Retrofits.USER_ID + "&payType=19", address);
        // Reads the page straight from the stub over HTTP to confirm the server still reports the
        // order unpaid.
        assertTrue(new String(new URL(address).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("unpaid"));
        // The application's "next" leads to the questionnaire.
        Ui.tap(page.findViewById(R.id.next_tv));
        assertEquals(QuestionnaireActivity.class.getName(), Ui.nextStarted(page).getComponent().getClassName());

        // Back from the wallet app the application is checked: unpaid fails; paid confirms and goes on.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "upwrp://pay");
        assertEquals(Intent.ACTION_VIEW, Ui.nextStarted(page).getAction());
        // Pause then resume is the return from the wallet. The order is still unpaid here, so the
        // check ends in the failure toast.
        controller.pause().resume();
        assertTrue(Wait.until(() -> "支付失败".equals(com.quarovan.ida.ticket.IdaTickets.toast()), 5000));
        server.state().markPaid("idaApplication:" + Retrofits.USER_ID);
        controller.pause().resume();
        // After markPaid the same return finds the order paid and shows the success AlertDialog.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's own order refresh opens no second one (its answer takes the loading dialog down).
        assertTrue(Wait.until(() -> Ui.loaded(page), 8000));
        // Once loading has ended, the latest dialog must still be the same success dialog.
        assertEquals(success, ShadowDialog.getLatestDialog());
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the button click runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity started on success gets paysuccess=true, and the page finishes.
        assertTrue(Ui.nextStarted(page).getBooleanExtra("paysuccess", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlineChannelsAskForTheirPayDataAndTheFeeStaysUnpaid() {
        PayActivity screen = open(applicant());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("eGHL"), 5000));
        // Each row pairs a channel's label with its part of the endpoint name, e.g. "WX" is
        // checked as POST ida/v1/applicationWXPay/app2.
        String[][] channels = {{"支付宝", "Ali"}, {"微信支付", "WX"}, {"藍新金流", "TW"}, {"eGHL", "EGHL"}};
        for (String[] channel : channels) {
            Ui.clickText(rows, channel[0]);
            assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/application" + channel[1] + "Pay/app2"), 5000));
        }
        // A freshly opened screen still reads not_paid: asking each channel for pay data does not
        // pay the order.
        assertEquals(screenString(R.string.not_paid), status(open(applicant())));
    }

    @Test
    public void leavingBeforeThePayDataArrivesKeepsTheAppUp() {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("param1", applicant())).setup().visible();
        PayActivity screen = controller.get();
        assertTrue(Wait.until(() -> Ui.shown(screen).contains("微信支付"), 5000));
        Ui.clickText(screen.findViewById(R.id.recycler_view), "微信支付");
        // The user leaves the screen before the server answers.
        controller.pause().stop().destroy();
        // The answer is handled.
        assertTrue(Wait.until(() -> Ui.answeredAfter("v1/applicationWXPay/app2"), 8000));
    }

    @Test
    public void companyChequeProofIsUploadedAndTheFeeStaysUnpaid() throws Exception {
        PayActivity screen = open(applicant());
        Ui.tap(screen.findViewById(R.id.pay_chose_rl));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Ui.tap(screen.findViewById(R.id.pay_file_rl));
        // Taking the picker intent here also gives receiveResult the exact intent it answers.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File png = folder.newFile("cheque.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 20x20 PNG is written, so the upload has a decodable image file behind the
            // returned URI.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as the gallery's RESULT_OK data, which is where the upload starts.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // errorDialogs is a private field of the screen and starts null. Waiting for it to be set
        // is how the test knows the upload's dialog is up.
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(screen, "errorDialogs") != null, 5000));
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(screen, "errorDialogs");
        // The last entry is the newest dialog; its btn_error click leads on to the questionnaire.
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
        assertEquals(QuestionnaireActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());

        // The next visit shows the cheque way the server kept, still unpaid.
        PayActivity again = open(applicant());
        TextView way = again.findViewById(R.id.pay_chose_tv);
        assertTrue(Wait.until(() -> screenString(R.string.payofflinecompany).equals(way.getText().toString()), 5000));
        assertEquals(screenString(R.string.not_paid), status(again));
    }

    @Test
    public void area15InvoiceTypeIsChosenKeptAndLetsThePayStepOn() {
        UserModle taiwan = applicant();
        // Only areaId changes, to 15; the screen then asks for an invoice type before the pay step
        // can go on.
        taiwan.areaId = 15;
        PayActivity screen = open(taiwan);
        // The screen's four answers (order, pay types, the invoice after each) are in before "next" reads the
        // invoice: CommonCallBack logs each answer it has handled under "result".
        assertTrue(Wait.until(() -> ShadowLog.getLogsForTag("result").size() == 4, 8000));
        // No invoice type is chosen yet, so next shows the invoice_hint2 toast and opens nothing.
        Ui.tap(screen.findViewById(R.id.btn_ida_next));
        assertTrue(com.quarovan.ida.ticket.IdaTickets.toastShows(screenString(R.string.invoice_hint2)));

        Ui.tap(screen.findViewById(R.id.ll_invoice));
        View popup = Ui.popup().getContentView();
        // rb1 is the option that ends as duplicate_invoice; confirming sends it to the server,
        // which returns it on the next visit.
        popup.findViewById(R.id.rb1).performClick();
        popup.findViewById(R.id.btn_confirm).performClick();
        TextView type = screen.findViewById(R.id.tv_invoice_type);
        assertTrue(Wait.until(() -> screenString(R.string.duplicate_invoice).equals(type.getText().toString()), 5000));
        Ui.tap(screen.findViewById(R.id.btn_ida_next));
        assertEquals(IDAChoosePaytypeActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());

        // The next visit shows the type the server kept.
        PayActivity again = open(taiwan);
        TextView kept = again.findViewById(R.id.tv_invoice_type);
        assertTrue(Wait.until(() -> screenString(R.string.duplicate_invoice).equals(kept.getText().toString()), 5000));
    }

    @Test
    public void passedDeadlineStopsThePayStep() {
        UserModle late = applicant();
        // 86_400_000 ms is one day, so the deadline lies one day in the past.
        late.divisionModel.applicationLastTime = String.valueOf(System.currentTimeMillis() - 86_400_000L);
        PayActivity screen = open(late);
        Ui.tap(screen.findViewById(R.id.btn_ida_next));
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(screen, "errorDialogs") != null, 8000));
        assertNull(Ui.nextStarted(screen));
        // The deadline warning's button leads on to the questionnaire only.
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(screen, "errorDialogs");
        // Exactly one dialog, the deadline warning, with no second error stacked on it.
        assertEquals(1, dialogs.size());
        dialogs.get(0).getDialog().findViewById(R.id.btn_error).performClick();
        assertEquals(QuestionnaireActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void ecpayNameGivesItsPayType() {
        // The channel name "ecpay" maps to pay type 16.
        assertEquals(16, DataUtil.getPayType(Ui.app(), "ecpay"));
    }

    private static String screenString(int id) {
        // Resolves strings through the application context, so expected texts come from the same
        // resources the screens use.
        return Ui.app().getString(id);
    }
}
