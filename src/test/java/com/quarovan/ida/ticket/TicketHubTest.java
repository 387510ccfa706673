/*
 * Drives the ticket home screen against a StubServer started for each test. A transfer is created
 * through the service first, so that its URL and random code exist when a scan is simulated.
 * scanned is the shared step: it taps the scan button, takes the activity started for a result and
 * answers it with the given intent instead of running a scanner. The checks then cover the on-sale
 * list, the transfer-record row, a scan result that cannot be read and a readable one.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketHomeNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketRecordActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferReceiveActivity;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The ticket hub: tickets on sale, the way to the transfer records, and a scanned transfer
 * QR code that opens the receive screen (an unreadable code only says so).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketHubTest {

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

    private static void scanned(TicketHomeNewActivity hub, Intent result) {
        // Drains work posted to the main thread during setup, so that it has run before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Ui.tap(hub.findViewById(R.id.toolbar_iv_right));
        // The scan screen is started for a result and never launched; the test answers it itself.
        ShadowActivity.IntentForResult scan = shadowOf(hub).getNextStartedActivityForResult();
        // Delivering RESULT_OK with the given extras runs the hub's result handling at once, so
        // assertions can follow directly.
        shadowOf(hub).receiveResult(scan.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void ticketsOnSaleRecordsAndScannedTransferCode() throws Exception {
        // The transfer's URL feeds the readable scan, and its random code is what the hub must
        // store.
        TransferModel transfer = ServiceGenerager.createService().updateOrSave(IdaParams.updateOrSave(
                "出差", "王五", "13800000009", "wang@example.com", 0, 7, "86", 0, 1, 0, 0, 0, 0)).execute().body().data;
        TicketHomeNewActivity hub = Robolectric.buildActivity(TicketHomeNewActivity.class).setup().get();
        RecyclerView onSale = hub.findViewById(R.id.recycler_ticket_home);
        // The on-sale list fills after setup returns, so its count is polled for up to 5 seconds.
        assertTrue(Wait.until(() -> onSale.getAdapter().getItemCount() == 1, 5000));

        Ui.tap(hub.findViewById(R.id.ll_transfer_record));
        // Only the class of the started screen is checked; that screen is never built.
        assertEquals(TicketRecordActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());

        // Granted before the first scan, because scanned expects the tap to start an activity for
        // a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // result_type 2 with no result string is the unreadable case, answered only with a toast.
        scanned(hub, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", IdaTickets.toast());

        // result_type 1 with the transfer's URL is the readable case. The hub stores the
        // transfer's random code in Hawk under randomCode and starts the receive screen.
        scanned(hub, new Intent().putExtra("result_type", 1).putExtra("result_string", transfer.getTransferUrl()));
        assertEquals(transfer.getRandomCode(), Hawk.get("randomCode"));
        assertEquals(TicketTransferReceiveActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());
    }
}
