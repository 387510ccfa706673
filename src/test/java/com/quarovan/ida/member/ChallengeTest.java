/*
 * Exercises the yearly challenge commitment under Robolectric against a local stub server started
 * per test. The form is reached either through IDAChallengeUtil.getIdaData, as the app enters it,
 * or opened directly with or without a prefilled ChallengeModule. Tests fill fields, go through
 * the company and province/city pickers, draw a stroke on the signing pad and confirm. They then
 * read back what the stub holds through saved(). Refusals are checked by toast or message text,
 * and by the request log showing no upload or save request.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.ChallengeCommitmentsActivity;
import com.quarovan.ida.activity.CompanyActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.util.IDAChallengeUtil;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The yearly challenge commitment (standards, company picker, signature, save).
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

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

    private ChallengeModule saved() throws Exception {
        // Reads the challenge the stub now holds through the app's own service; signAndSend and
        // the refusal checks compare against it.
        return ServiceGenerager.createService().getChallenge(IdaParams.commonParamsBase64()).execute().body().data;
    }

    /** The challenge entry as the app opens it: not yet committed -> the commitments form. */
    private ChallengeCommitmentsActivity openForm() {
        IDAChallengeUtil.getIdaData(MyApplication.getContext());
        Intent[] next = new Intent[1];
        // Polls for up to 5 s for the screen getIdaData starts; the one-element array lets the
        // lambda keep that intent.
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted()) != null, 5000));
        // The seed challenge is not committed yet, so the entry must lead to the commitments form.
        assertEquals(ChallengeCommitmentsActivity.class.getName(), next[0].getComponent().getClassName());
        return Ui.open(ChallengeCommitmentsActivity.class, next[0]);
    }

    private void sign(PopupWindow popup) {
        View painter = popup.getContentView().findViewById(R.id.painterview);
        // The pad gets a fixed 600 by 300 layout so every stroke point lies inside it.
        painter.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (20,20), move to (200,120), up at (300,150), 10 ms apart, all
        // sharing the same down time.
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 150, 0));
    }

    /** Confirms the form, signs on the pad and sends it; returns what the server then holds. */
    private ChallengeModule signAndSend(ChallengeCommitmentsActivity form) throws Exception {
        Ui.tap(form.findViewById(R.id.btn_affirm));
        PopupWindow signing = Ui.popup();
        sign(signing);
        signing.getContentView().findViewById(R.id.tv_affirm).performClick();
        // The form finishes only after a successful send, so the server is read only after that.
        assertTrue(Wait.until(form::isFinishing, 5000));
        return saved();
    }

    @Test
    public void commitmentWithCompanyAndSignatureIsSavedThenShown() throws Exception {
        ChallengeCommitmentsActivity form = openForm();
        RadioButton platinum = form.findViewById(R.id.rb_platina);
        // The platinum label carries "80000" once the standards have loaded; fields are set only
        // after that.
        assertTrue(Wait.until(() -> platinum.getText().toString().contains("80000"), 5000));

        // Company picker: only the companies of the user's area; picking one fills the form.
        Ui.tap(form.findViewById(R.id.ll_company));
        // Peeking leaves the intent queued; the same intent opens the picker and later gets its
        // result.
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        CompanyActivity companies = Ui.open(CompanyActivity.class, pick);
        assertTrue(Wait.until(() -> Ui.shown(companies).contains("Beta Assurance"), 5000));
        // Gamma Insurance belongs to another area and must be filtered out.
        assertTrue(!Ui.shown(companies).contains("Gamma Insurance"));
        RecyclerView list = companies.findViewById(R.id.recycler_view);
        Ui.clickText(list, "Beta Assurance");
        assertTrue(companies.isFinishing());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
        TextView company = form.findViewById(R.id.tv_company);
        // The chosen company name reaches the form within 8 s of the result.
        assertTrue(Wait.until(() -> "Beta Assurance".equals(company.getText().toString()), 8000));

        // Fills every field the form checks, so the missing signature is the only thing left to
        // refuse.
        platinum.setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_man)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_name)).setText("Ida Tester");
        ((TextView) form.findViewById(R.id.tv_birthyear)).setText("1990");
        ((TextView) form.findViewById(R.id.tv_area)).setText("中国大陆");
        ((EditText) form.findViewById(R.id.et_position)).setText("Manager");
        ((EditText) form.findViewById(R.id.et_email)).setText("ida.user@example.com");
        ((TextView) form.findViewById(R.id.tv_areacode)).setText("86");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800000001");

        // Confirming without drawing a signature sends nothing.
        Ui.tap(form.findViewById(R.id.btn_affirm));
        PopupWindow popup = Ui.popup();
        popup.getContentView().findViewById(R.id.tv_affirm).performClick();
        assertEquals("签名文件错误,请稍后重试", Toasts.last());
        // The refused attempt leaves the stored challenge uncommitted (0).
        assertEquals(Integer.valueOf(0), saved().getIsChallenge());

        ChallengeModule module = signAndSend(form);
        assertEquals(Integer.valueOf(1), module.getIsChallenge());
        // 12 is the company id stored for Beta Assurance; 2 is the prize id for the platinum
        // standard.
        assertEquals(Integer.valueOf(12), module.getCompanyId());
        assertEquals(2, module.getSalesmanPrizeId());
        assertNotNull(module.getSignaturePicture());
        // The signature is stored as a path to an uploaded .png.
        assertTrue(module.getSignaturePicture().endsWith(".png"));

        // Committed: the entry now opens the letter instead of the form.
        IDAChallengeUtil.getIdaData(MyApplication.getContext());
        Intent[] next = new Intent[1];
        // Intents for the form itself are skipped; the wait ends at the first other screen, which
        // must be the letter.
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form, companies)) != null
                && !next[0].getComponent().getClassName().equals(ChallengeCommitmentsActivity.class.getName()), 5000));
        assertEquals("com.quarovan.ida.activity.IDALetterDetailActivity", next[0].getComponent().getClassName());
    }

    @Test
    public void prefilledCompanyAndAreaAreSavedUnchanged() throws Exception {
        // A prefill with company 12, province 44 and city 4403, as a previously saved challenge
        // would carry.
        ChallengeModule prefill = new ChallengeModule();
        prefill.setSalesmanPrizeId(2);
        prefill.setUsername("Ida Tester");
        prefill.setSex(1);
        prefill.setBirthday("1990");
        prefill.setRank("Manager");
        prefill.setEmail("ida.user@example.com");
        prefill.setTelephoneCode("86");
        prefill.setMobile("13800000001");
        prefill.setCompanyName("Beta Assurance");
        prefill.setCompanyId(12);
        prefill.setProvinceId(44);
        prefill.setCityId(4403);
        ChallengeCommitmentsActivity form = Ui.open(ChallengeCommitmentsActivity.class,
                new Intent(Ui.app(), ChallengeCommitmentsActivity.class).putExtra("param1", prefill));
        assertTrue(Wait.until(() -> ((RadioButton) form.findViewById(R.id.rb_platina)).getText().toString().contains("80000"), 5000));

        ChallengeModule module = signAndSend(form);
        // The ids go back unchanged because neither picker was touched.
        assertEquals(Integer.valueOf(12), module.getCompanyId());
        assertEquals(Integer.valueOf(44), module.getProvinceId());
        assertEquals(Integer.valueOf(4403), module.getCityId());
    }

    @Test
    public void formOpenedWithoutSavedDataChecksItsFields() {
        // The entry opens the form without extras when the server has no challenge (801).
        ChallengeCommitmentsActivity form = Ui.open(ChallengeCommitmentsActivity.class,
                new Intent(Ui.app(), ChallengeCommitmentsActivity.class));
        Ui.tap(form.findViewById(R.id.btn_affirm));
        // Tapping confirm on an empty form shows the awards hint, awaited for up to 5 s.
        assertTrue(Wait.until(() -> Ui.holds(form, form.getString(R.string.awards_hint3)), 5000));
    }

    @Test
    public void mainlandUserPicksProvinceThenCity() {
        // Outside area 16 the area row offers no picker.
        Ui.tap(openForm().findViewById(R.id.ll_city));
        assertEquals(Ui.app().getString(R.string.area_hint), Toasts.last());
        // The refusal happens before any province/city request is sent.
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.contains("provinceCity")));

        LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
        // Stores area 16 in the saved login before reopening, so the new form reads the mainland
        // area.
        login.appUser.areaId = 16;
        Hawk.put(Constants.LOGIN_RESPONSE, login);
        ChallengeCommitmentsActivity form = openForm();
        Ui.tap(form.findViewById(R.id.ll_city));
        assertTrue(Wait.until(() -> Ui.popup() != null, 5000));
        RecyclerView provinces = Ui.popup().getContentView().findViewById(R.id.province_lv);
        // The stub offers two provinces; the list is used only once both are shown.
        assertTrue(Wait.until(() -> provinces.getAdapter().getItemCount() == 2, 5000));
        IdaTickets.row(provinces, 0).performClick();
        // The cities replace the provinces in the same list.
        assertTrue(Wait.until(() -> provinces.getVisibility() == View.GONE, 5000));
        // Picks the second city of the chosen province.
        IdaTickets.row(Ui.popup().getContentView().findViewById(R.id.city_lv), 1).performClick();
        // The area text joins the province and city names.
        assertEquals("广东省深圳市", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void missingPrizeOrNameIsRefusedBeforeSigning() {
        ChallengeCommitmentsActivity form = openForm();
        // The form's checks stop before the signature: no signing pad, nothing sent.
        Ui.tap(form.findViewById(R.id.btn_affirm));
        ((RadioButton) form.findViewById(R.id.rb_platina)).setChecked(true);
        Ui.tap(form.findViewById(R.id.btn_affirm));
        // Neither the signature upload nor the challenge save was requested.
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.contains("base64Image") || l.contains("challenge/save")));
        // No signing pad was opened.
        assertNull(Ui.popup());
    }
}
