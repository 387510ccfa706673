/*
 * Creates a transfer application directly through the service API, then checks it from both sides.
 * The sponsor's record list shows it. A second user opening the receive screen with a wrong code
 * is refused; with the right code they see the reason and receive the ticket, and a repeat receive
 * is refused. The receive screen's code and session come from the Hawk keys "randomCode", "token"
 * and "randomKey", so switching users means rewriting those keys before each screen is built.
 * Finally the sponsor logs in again and opens the finished record's result screen.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.MyTicketActivity;
import com.quarovan.ida.ui.ticket.activity.TicketRecordActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferResultActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferReceiveActivity;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Transfer a ticket and receive it: the transfer shows in the records; another user
 * receives it by its code (a wrong code is refused, a received transfer cannot be taken twice).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketTransferTest {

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

    /**
     * Writes the code to Hawk before setup(), so the screen built next sees it. Each call builds a
     * fresh activity, so the three uses below do not share state.
     */
    private TicketTransferReceiveActivity receiveWith(String code) {
        Hawk.put("randomCode", code);
        return Robolectric.buildActivity(TicketTransferReceiveActivity.class).setup().get();
    }

    @Test
    public void transferIsRecordedAndReceivedOnceByCode() throws Exception {
        // The transfer application as TicketTransferApplyActivity sends it.
        TransferModel transfer = ServiceGenerager.createService().updateOrSave(IdaParams.updateOrSave(
                "出差", "王五", "13800000009", "wang@example.com", 0, 7, "86", 0, 1, 0, 0, 0, 0)).execute().body().data;
        // A freshly saved application carries status 1. After it is received, the same record
        // reads 3.
        assertEquals(1, transfer.getTransferStatus());

        TicketRecordActivity records = Robolectric.buildActivity(TicketRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.ticket_record_recyclerview);
        // The list loads asynchronously. The adapter's data reaches one entry, the sponsor's
        // single transfer.
        assertTrue(Wait.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 5000));

        // Another user scans the code: a wrong one is refused, the right one shows the transfer.
        IdaSession receiver = server.state().openIdaSession(server.state().createIdaUser("recv@example.com"), "email");
        // The receiver's token and random key replace the sponsor's in Hawk, so every request from
        // here on is made as the receiver until IdaTickets.login is called again.
        Hawk.put("token", receiver.token);
        Hawk.put("randomKey", receiver.randomKey);
        TicketTransferReceiveActivity wrong = receiveWith("00000000");
        assertTrue(Wait.until(() -> "转赠码无效".equals(com.quarovan.ida.ticket.IdaTickets.toast()), 5000));
        // A refused code leaves the receive button disabled.
        assertFalse(wrong.findViewById(R.id.btn_receive).isEnabled());

        TicketTransferReceiveActivity receive = receiveWith(transfer.getRandomCode());
        // The button becoming enabled is the sign that the transfer details have arrived for a
        // valid code.
        assertTrue(Wait.until(() -> receive.findViewById(R.id.btn_receive).isEnabled(), 5000));
        assertEquals("出差", ((TextView) receive.findViewById(R.id.tv_transfer_reason)).getText().toString());
        receive.findViewById(R.id.btn_receive).performClick();
        // Receiving must lead to the ticket list screen.
        Intent tickets = IdaTickets.next(5000);
        assertEquals(MyTicketActivity.class.getName(), tickets.getComponent().getClassName());
        // A successful receipt removes the stored code, so a later start of the receive screen
        // does not reuse it.
        assertFalse(Hawk.contains("randomCode"));
        List<TransferModel> mine = ServiceGenerager.createService()
                .queryTicketAllList(IdaParams.refreshParams(1, 20)).execute().body().data.getRecords();
        assertEquals(1, mine.size());
        // Seen from the receiver's session, the one record now has status 3.
        assertEquals(3, mine.get(0).getTransferStatus());

        // The same code again: already received.
        TicketTransferReceiveActivity again = receiveWith(transfer.getRandomCode());
        // The button still enables for an already-received transfer. The refusal only comes once
        // it is clicked.
        assertTrue(Wait.until(() -> again.findViewById(R.id.btn_receive).isEnabled(), 5000));
        again.findViewById(R.id.btn_receive).performClick();
        assertTrue(Wait.until(() -> "门票已被接收".equals(com.quarovan.ida.ticket.IdaTickets.toast()), 5000));

        // The sponsor's record, now done, opens its result.
        IdaTickets.login(server);
        TicketRecordActivity done = Robolectric.buildActivity(TicketRecordActivity.class).setup().get();
        RecyclerView doneList = done.findViewById(R.id.ticket_record_recyclerview);
        assertTrue(Wait.until(() -> ((BaseQuickAdapter<?, ?>) doneList.getAdapter()).getData().size() == 1, 5000));
        // Tapping the finished record opens the result screen. It shows the success text and the
        // assignee name that was sent in updateOrSave.
        IdaTickets.row(doneList, 0).findViewById(R.id.ll_ticket_record).performClick();
        TicketTransferResultActivity result = IdaTickets.open(IdaTickets.next(8000));
        assertEquals(result.getString(R.string.transfer_success), ((TextView) result.findViewById(R.id.tv_transfer)).getText().toString());
        assertEquals("王五", ((TextView) result.findViewById(R.id.et_assignee_name)).getText().toString());
    }
}
