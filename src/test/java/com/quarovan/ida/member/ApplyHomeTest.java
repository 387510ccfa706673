package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AgreementActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplyHomeActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplyUserDataActivity;
import com.quarovan.ida.ui.idaApply.activity.CommingSoonActivity;
import com.quarovan.ida.ui.idaApply.model.applyHome.IdaOrderModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The yearly IDA application's home: apply while the window is open (agreement first),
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
        assertTrue(Wait.until(() -> homeRequests() > asked, 8000));
        View apply = home.findViewById(R.id.floatbtn);
        assertEquals(View.VISIBLE, apply.getVisibility());
        Ui.tap(apply);
        Intent next = Ui.nextStarted(home);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The home asks for its questionnaires once its own data is in. */
    private long homeRequests() {
        return server.state().requestLog().stream().filter(l -> l.contains("questionnaire/list")).count();
    }

    @Test
    public void openWindowLeadsToAgreementClosedWindowToCountdown() {
        assertEquals(AgreementActivity.class.getName(), applyFromHome());

        // The window of the year has closed.
        server.state().seed().idaTicketMember.getAsJsonObject("applyDivision").addProperty("applicationEndTime", "1704153600000");
        assertEquals(CommingSoonActivity.class.getName(), applyFromHome());
    }

    @Test
    public void completeProfileWithoutApplicationsLeadsToTheApplication() throws Exception {
        ApplyUserDataTest.save(ApplyUserDataTest.data("A1234567"));
        PreferenceConfig.setAgreeAgreement(true);
        ApplyHomeActivity home = Ui.open(ApplyHomeActivity.class, new Intent());
        assertTrue(Wait.until(() -> homeRequests() > 0, 8000));
        Ui.tap(home.findViewById(R.id.floatbtn));
        // The profile opens in apply mode (3) and the home closes.
        Intent next = Ui.nextStarted(home);
        assertEquals(ApplyUserDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("apply_intent", 0));
        assertTrue(home.isFinishing());
    }

    @Test
    public void questionnaireShowsItsPictureThatOpensTheQuestionnairePage() {
        ApplyHomeActivity home = Ui.open(ApplyHomeActivity.class, new Intent());
        assertTrue(Wait.until(() -> Ui.shown(home).contains("申请问卷"), 5000));
        // The questionnaire list is laid out on its own, whatever room the home's layout leaves it.
        ViewGroup list = home.findViewById(R.id.recycler_questionnaire);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View picture = list.getChildAt(0).findViewById(R.id.iv_sub);
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0);
        picture.performClick();
        Intent next = Ui.nextStarted(home);
        assertEquals(Webview2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(((ShareModel) next.getSerializableExtra("param1")).getUrl().startsWith(server.idaBaseUrl() + "stub/questionnaire"));
    }

    /** The finance remark of an order, as the home shows it: one bulleted item a line. */
    @Test
    public void orderRemarkShowsOneItemALine() {
        IdaOrderModel order = new Gson().fromJson("{\"remark\":\"收据已寄出;发票已开具\"}", IdaOrderModel.class);
        assertEquals("◆收据已寄出\n◆发票已开具", order.getRemark());
    }
}
