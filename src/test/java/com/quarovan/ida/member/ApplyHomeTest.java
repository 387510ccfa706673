package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AgreementActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplyHomeActivity;
import com.quarovan.ida.ui.idaApply.activity.CommingSoonActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part F1: the yearly IDA application's home: apply while the window is open (agreement first),
 * the countdown screen when it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyHomeTest {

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

    /** Opens the home as the app does, waits for its data, then taps "apply"; the screen it opens. */
    private String applyFromHome() {
        long asked = homeRequests();
        ApplyHomeActivity home = Ui.open(ApplyHomeActivity.class, new Intent());
        assertTrue(Wait.until(() -> homeRequests() > asked, 5000));
        Wait.until(() -> false, 500);
        View apply = home.findViewById(R.id.floatbtn);
        assertEquals(View.VISIBLE, apply.getVisibility());
        Ui.tap(apply);
        Intent next = Ui.nextStarted(home);
        return next == null ? null : next.getComponent().getClassName();
    }

    private long homeRequests() {
        return server.state().requestLog().stream().filter(l -> l.contains("applicationHome/data")).count();
    }

    @Test
    public void openWindowLeadsToAgreementClosedWindowToCountdown() {
        assertEquals(AgreementActivity.class.getName(), applyFromHome());

        // The window of the year has closed.
        server.state().seed().partDFG.getAsJsonObject("applyDivision").addProperty("applicationEndTime", "1704153600000");
        assertEquals(CommingSoonActivity.class.getName(), applyFromHome());
    }
}
