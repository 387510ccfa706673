/*
 * Checks the invoice rules of IDASubmitActivity for a user whose area is set to 15 on the stub
 * before login. The test first stores a business award through IdaAwardsViewModel so that the
 * review screen has an order total to show. It then presses next repeatedly, each time behind a
 * fresh click gate, and reads the toast after each refused step until the pay screen starts. A
 * second review screen then shows the invoice number coming back from the server.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDASelectPayActivity;
import com.quarovan.instory.mine.ida.IDASubmitActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.instory.mine.ida.dialog.BottomListDialog;
import com.quarovan.stub.server.InstoryIdaEndpoints;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The invoice on the review screen of an organisation (area 15): the type is required, a
 * special invoice also needs its number; the saved invoice goes with the order to the pay screen
 * and is shown again on the next review.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaInvoiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        // The stored user's area is changed before the session is opened, so the logged-in user is
        // in area 15.
        server.state().instoryUser(IdaApplicationTest.USER).areaId = 15;
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private IDASubmitActivity review() {
        IDASubmitActivity submit = Robolectric.buildActivity(IDASubmitActivity.class).setup().get();
        // The saved award is in: its total shows.
        TextView total = submit.findViewById(R.id.ida_awards).findViewById(R.id.tv_total);
        // The total is filled only once the award has loaded, so a non-empty total means the
        // screen has its data.
        assertTrue(Wait.until(() -> total.length() > 0, 5000));
        return submit;
    }

    private static void next(IDASubmitActivity submit) {
        // The gate is opened before every press, so each call is a separate attempt at the next
        // step.
        com.quarovan.ida.TestMyApplication.openClickGate();
        submit.findViewById(R.id.btn_ida_next).performClick();
    }

    @Test
    public void invoiceTypeAndNumberRequiredThenSavedAndShownAgain() {
        IDAAwardsInfoModel form = new IDAAwardsInfoModel();
        IDAAwardModel business = new IDAAwardModel();
        business.setAwardId(8);
        form.setBusinessAward(business);
        new IdaAwardsViewModel().submitBusinessAwards(form);
        // Waits until the server holds a businessAward record for the user, so the review has an
        // award to show.
        assertTrue(Wait.until(() -> server.part(InstoryIdaEndpoints.class).award(IdaApplicationTest.USER, "businessAward") != null, 5000));

        IDASubmitActivity submit = review();
        next(submit);
        // With no invoice type chosen, next is refused with the app_apply_ida211 toast.
        assertEquals(submit.getString(R.string.app_apply_ida211), IdaTickets.toast());

        com.quarovan.ida.TestMyApplication.openClickGate();
        submit.findViewById(R.id.ll_choose_invoice).performClick();
        BottomListDialog picker = null;
        // The picker is a dialog fragment added asynchronously, so the looper is idled before the
        // last BottomListDialog attached is taken.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : submit.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomListDialog) {
                picker = (BottomListDialog) f;
            }
        }
        RecyclerView types = picker.getDialog().findViewById(R.id.recycler_dialog_list);
        // The second row, index 1, is a type that also needs a number, as the refusal that follows
        // shows.
        IdaTickets.row(types, 1).performClick();
        next(submit);
        // That type without a number is refused with app_apply_ida115.
        assertEquals(submit.getString(R.string.app_apply_ida115), IdaTickets.toast());

        ((EditText) submit.findViewById(R.id.et_invoice_number)).setText("91310000MA1K");
        next(submit);
        // With the number typed, next saves the invoice, which logs the saveInvoice POST, and
        // starts the pay screen.
        Intent pay = IdaTickets.next(5000);
        assertEquals(IDASelectPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(server.state().requestLog().contains("POST instory/apply/saveInvoice"));

        IDASubmitActivity again = review();
        EditText number = again.findViewById(R.id.et_invoice_number);
        // A fresh review loads the saved invoice from the server and fills the number field again.
        assertTrue(Wait.until(() -> "91310000MA1K".equals(number.getText().toString()), 5000));
    }
}
