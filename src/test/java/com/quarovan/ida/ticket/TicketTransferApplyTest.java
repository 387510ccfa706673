/*
 * Drives the ticket-transfer form end to end against a stub server. The test first creates an
 * order through the service API and marks it paid on the server, then opens the form with the
 * first ticket the transfer query returns. It submits repeatedly, satisfying the form's checks one
 * at a time (the agreement box, then the assignee fields), until the form sends the user to the
 * attendee form. That form's result, which includes a mailing address from its own sub-screen, is
 * fed back by hand before the final submit saves the application. Each test gets a fresh server
 * and login in setUp, and the server is stopped in tearDown.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.activity.TicketInformationActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferApplyActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The transfer form: without the agreement or the assignee nothing is sent; without the
 * transferor's attendee data the form asks for it (the attendee form and its mailing address); with
 * it the application is saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketTransferApplyTest {

    /**
     * One server per test, so orders and transfer records from one test never show up in another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed to start. Every URL the test uses is read back from the server object
        // afterwards.
        server = new StubServer().start(0);
        // The app's server URL has to point at the stub before any service call or activity is
        // built, so that their requests reach this server.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the server is always stopped.
        server.stop();
    }

    /**
     * Idles the main looper before the tap so pending posts, such as popups and replies delivered
     * to the UI thread, have settled. It idles again after the tap so the click's effects
     * (dialogs, started activities) are in place for the assertions.
     */
    private static void submit(Activity form) {
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(form.findViewById(R.id.btn_affirm));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    @Test
    public void formChecksThenAsksForAttendeeDataThenSaves() throws Exception {
        // A ticket of the user's own paid order, as the not-transferred list gives it.
        TicketOrderModel order = ServiceGenerager.createService().createOrder(IdaParams.createOrder(1, 1, 0, 0)).execute().body().data;
        // Marking the order paid on the stub is what makes its ticket appear in the transfer query
        // below. get(0) relies on that list being non-empty.
        server.state().markPaid("ticketOrder:" + order.getId());
        MyTicketModel ticket = ServiceGenerager.createService().queryTransfer(IdaParams.commonParamsBase64()).execute().body().data.get(0);
        // The form reads its ticket from the "param1" extra.
        Intent intent = new Intent().putExtra("param1", ticket);
        intent.setClassName("com.quarovan.ida", TicketTransferApplyActivity.class.getName());
        // setup() runs create, start and resume, so the form's request for the agreement is
        // already under way here.
        TicketTransferApplyActivity form = Robolectric.buildActivity(TicketTransferApplyActivity.class, intent).setup().get();
        // Its meeting's transfer agreement is served: a new transfer shows it first.
        assertTrue(Wait.until(() -> Ui.popup() != null && Ui.popup().isShowing(), 5000));
        // The agreement popup sits over the form until its confirm button is clicked.
        Ui.popup().getContentView().findViewById(R.id.btn_dialog_confirm).performClick();

        // The first submit has the agreement box unchecked, so only the agreement hint may appear.
        submit(form);
        assertTrue(Screens.texts(form).contains(form.getString(R.string.agreement_hint4)));
        ((CheckBox) form.findViewById(R.id.check_ticket_agresment)).setChecked(true);
        // With the box checked, the next check is the assignee name, so its prompt text shows.
        submit(form);
        assertTrue(Screens.texts(form).contains(form.getString(R.string.transfer_assignee_name)));

        type(form, R.id.et_assignee_name, "王五");
        type(form, R.id.et_assignee_phone, "13800000009");
        type(form, R.id.tv_area_code, "86");
        type(form, R.id.tv_cause, "出差");
        // The assignee fields are now complete, but the logged-in user has no attendee data yet.
        // The form therefore shows an error dialog instead of posting.
        submit(form);
        // errorDialogs is a private field, so it is read by reflection. The last entry is the
        // dialog just shown, and its button starts the attendee form for a result.
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(form, "errorDialogs");
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
        ShadowActivity.IntentForResult fill = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(TicketInformationActivity.class.getName(), fill.intent.getComponent().getClassName());
        assertEquals(2, fill.intent.getIntExtra("param1", 0));
        // No request has reached the save endpoint yet.
        assertFalse(server.state().requestLog().contains("POST ida/v1/ticketTransfer/updateOrSave"));

        // The attendee form as the transfer opens it: filled in, with a mailing address saved
        // through the address screen, then saved and handed back.
        TicketInformationActivity info = Robolectric.buildActivity(TicketInformationActivity.class, fill.intent).setup().get();
        // The profile's reply fills the form (the account's name): typing before it would be overwritten.
        TextView name = info.findViewById(R.id.tv_chineese_name);
        assertTrue(Wait.until(() -> server.state().idaUser(IdaTickets.USER).nickName.equals(name.getText().toString()), 8000));
        type(info, R.id.tv_chineese_name, "张三");
        type(info, R.id.idcard_et, "A123456");
        info.findViewById(R.id.rb_male).performClick();
        type(info, R.id.zone_et, "一部");
        type(info, R.id.tv_area_code, "86");
        type(info, R.id.mobile_tv, "13800000001");
        type(info, R.id.et_post_code, "100000");
        type(info, R.id.companyname_tv, "甲公司");
        type(info, R.id.area_tv, "北京");
        // Idles so the typed values and any pending UI work are applied before the address screen
        // opens.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(info.findViewById(R.id.rl_address));
        // The address screen is started for a result, and the test builds it from that same
        // intent.
        ShadowActivity.IntentForResult mail = shadowOf(info).getNextStartedActivityForResult();
        MailAddressActivity address = Robolectric.buildActivity(MailAddressActivity.class, mail.intent).setup().get();
        type(address, R.id.et_post_code, "100000");
        type(address, R.id.et_user_name, "张三");
        type(address, R.id.et_area_code, "86");
        type(address, R.id.et_mobile, "13800000001");
        type(address, R.id.et_address1, "北京市");
        type(address, R.id.et_adress, "长安街 1 号");
        // The toolbar's right action saves the address. The screen finishes once the save has gone
        // through.
        Ui.tap(address.findViewById(R.id.toolbar_tv_right));
        assertTrue(Wait.until(address::isFinishing, 5000));
        // Robolectric does not pass results between activities built separately, so the address
        // screen's result intent is handed to the attendee form by hand.
        shadowOf(info).receiveResult(mail.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        IdaTickets.enableClicks();
        // This click saves the attendee form, which then finishes with its result set.
        info.findViewById(R.id.modify_tv2).performClick();
        assertTrue(Wait.until(info::isFinishing, 5000));
        // The transfer form receives the filled attendee data the same way, matched to the intent
        // it started.
        shadowOf(form).receiveResult(fill.intent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // The third submit posts the application. The form finishes and shows the success toast.
        submit(form);
        assertTrue(Wait.until(form::isFinishing, 5000));
        assertTrue(IdaTickets.toastShows(form.getString(R.string.submit_ticket_success)));

        // Queried as the same user, the server now holds exactly one transfer, with status 1.
        // TicketTransferTest sees the same status right after updateOrSave.
        List<TransferModel> records = ServiceGenerager.createService()
                .queryTicketAllList(IdaParams.refreshParams(1, 20)).execute().body().data.getRecords();
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getTransferStatus());
    }
}
