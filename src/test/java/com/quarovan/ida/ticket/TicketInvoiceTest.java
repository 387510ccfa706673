/*
 * Tests the invoice form on its own and as a step of buying a ticket, against a StubServer started
 * for each test. The form gets a shipping address only through mailTo, which answers the address
 * screen the form starts for a result. Confirming a complete form raises an ErrorDialogFragment.
 * The tests reach the latest one through the form's private errorDialogs list and click its
 * button, after which the form finishes and returns the invoice as param1. In the order flow, that
 * result intent is passed to the order screen by hand, and the order is then submitted and its
 * detail opened from the chooser's intent.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.activity.TicketChoosePayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketHomeActivity;
import com.quarovan.ida.ui.ticket.activity.TicketInvoiceActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderInformationActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderPayActivity;
import com.quarovan.ida.ui.ticket.model.AddressModel;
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
 * Invoice request: a paper invoice needs a shipping address and the triplicate one its
 * uniform number; a complete request is confirmed, saved on the server and handed back; the ticket
 * order asks for one and is sent with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketInvoiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the form's address row and answers the address screen with a Taipei shipping address. */
    private static void mailTo(TicketInvoiceActivity form) {
        // Answers the address request with the invoice the form itself sent in param2. Its other
        // fields, such as the chosen type, therefore come back unchanged, and only the shipping
        // address is added.
        Ui.tap(form.findViewById(R.id.ll_address2));
        ShadowActivity.IntentForResult address = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MailAddressActivity.class.getName(), address.intent.getComponent().getClassName());
        InvoiceModel invoice = (InvoiceModel) address.intent.getSerializableExtra("param2");
        AddressModel shipping = new AddressModel();
        shipping.setAddress1("台北市");
        shipping.setAddress2("信义路 5 号");
        invoice.setShippingAddress(shipping);
        // Answers with the same request intent, so the form's result handling matches it to the
        // address request.
        shadowOf(form).receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("param1", invoice));
    }

    @Test
    public void paperInvoiceNeedsAddressThenIsSavedAfterConfirming() throws Exception {
        Intent intent = new Intent();
        intent.setClassName("com.quarovan.ida", TicketInvoiceActivity.class.getName());
        TicketInvoiceActivity form = Robolectric.buildActivity(TicketInvoiceActivity.class, intent).setup().get();
        // With no address yet, confirming is refused with the shipping-address hint.
        Ui.tap(form.findViewById(R.id.btn_confirm));
        assertTrue(IdaTickets.toastShows(form.getString(R.string.shippingaddress_hint)));

        // The address row opens the address form; its answer carries the invoice with the address.
        mailTo(form);

        // Triplicate invoice: the uniform number is required.
        form.findViewById(R.id.rb2).performClick();
        // Idles the main looper so the radio change has been handled before confirming.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Ui.tap(form.findViewById(R.id.btn_confirm));
        assertTrue(IdaTickets.toastShows(form.getString(R.string.invoice_code_hint)));
        // The request log shows that the missing uniform number is caught before any save request
        // reaches the server.
        assertFalse(server.state().requestLog().contains("POST ida/v1/applicationInvoice/saveCiTictketInvoice"));

        ((android.widget.TextView) form.findViewById(R.id.et_uniform_code)).setText("12345678");
        // With an eight-digit uniform number and an address, the form passes its checks and opens
        // the confirmation dialog.
        Ui.tap(form.findViewById(R.id.btn_confirm));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // errorDialogs is private to the form; its last entry is the dialog that this confirm
        // opened.
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(form, "errorDialogs");
        // The button is looked up in the dialog's own view, since the dialog is not part of the
        // form's layout.
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
        assertTrue(Wait.until(form::isFinishing, 5000));
        // The form has finished with a result, so the shadow holds the invoice: type 2, with the
        // address from mailTo.
        InvoiceModel saved = (InvoiceModel) shadowOf(form).getResultIntent().getSerializableExtra("param1");
        assertEquals(2, saved.getType());
        assertEquals("信义路 5 号", saved.getShippingAddress().getAddress2());

        // Reading the type 2 invoice back from the server shows that the save arrived. Matching
        // ids show it is the same invoice the form returned.
        InvoiceModel stored = ServiceGenerager.createService().getCiTicketInvoice(IdaParams.getUserDataType(2, 0)).execute().body().data;
        assertEquals("12345678", stored.getUniformCode());
        assertEquals(saved.getId(), stored.getId());
    }

    @Test
    public void orderAsksForAnInvoiceAndIsSentWithIt() throws Exception {
        TicketHomeActivity home = Robolectric.buildActivity(TicketHomeActivity.class).setup().get();
        // Waiting for the Hawk key ticket shows the on-sale ticket has loaded before the buy tap.
        assertTrue(Wait.until(() -> Hawk.contains("ticket"), 5000));
        ((CheckBox) home.findViewById(R.id.check_agressment)).setChecked(true);
        Ui.tap(home.findViewById(R.id.btn_buy));
        // The buy tap starts an information screen; only its param2 is kept.
        Intent info = IdaTickets.next(8000);
        // The pay screen is built by hand with an empty UserData as param1 and that param2, in
        // place of the step the information screen would take.
        Intent confirm = new Intent(home, TicketOrderPayActivity.class).putExtra("param1", new UserData())
                .putExtra("param2", info.getSerializableExtra("param2"));
        TicketOrderPayActivity orderPay = Robolectric.buildActivity(TicketOrderPayActivity.class, confirm).setup().get();

        // The order screen asks the invoice screen for an invoice: a duplicate one, mailed.
        orderPay.findViewById(R.id.tv_invoice_type).performClick();
        // The invoice row starts the form for a result. The form is then built from that very
        // intent, so it receives what the order screen sent.
        ShadowActivity.IntentForResult ask = shadowOf(orderPay).getNextStartedActivityForResult();
        assertEquals(TicketInvoiceActivity.class.getName(), ask.intent.getComponent().getClassName());
        TicketInvoiceActivity form = Robolectric.buildActivity(TicketInvoiceActivity.class, ask.intent).setup().get();
        mailTo(form);
        IdaTickets.enableClicks();
        form.findViewById(R.id.btn_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(form, "errorDialogs");
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
        assertTrue(Wait.until(form::isFinishing, 5000));
        // Separately built activities are not linked, so the form's result is delivered to the
        // order screen by hand.
        shadowOf(orderPay).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // No type was picked on the form, and the row shows the duplicate invoice label for what
        // came back.
        assertEquals(form.getString(R.string.duplicate_invoice), ((TextView) orderPay.findViewById(R.id.tv_invoice_type)).getText().toString());

        // The order goes out with the invoice: its detail shows the invoice row.
        while (IdaTickets.next(0) != null) {
            // screens started before this point
        }
        // The queue of started screens was drained just above, so the next intent is the one this
        // submit starts.
        orderPay.findViewById(R.id.btn_submit).performClick();
        Intent choose = IdaTickets.next(5000);
        assertEquals(TicketChoosePayActivity.class.getName(), choose.getComponent().getClassName());
        // The detail screen gets the order the chooser received, so the invoice row it shows
        // belongs to this order.
        Intent detail = new Intent(home, TicketOrderInformationActivity.class).putExtra("param1", choose.getSerializableExtra("param1"));
        TicketOrderInformationActivity order = Robolectric.buildActivity(TicketOrderInformationActivity.class, detail).setup().get();
        // The invoice row appears only after the order detail has loaded, hence the wait.
        assertTrue(Wait.until(() -> order.findViewById(R.id.rl_invoice_info).getVisibility() == View.VISIBLE, 5000));
        assertEquals("个人", ((TextView) order.findViewById(R.id.tv_invoice_head)).getText().toString());
    }
}
