/*
 * Exercises ApplyUserDataActivity against a fresh StubServer. Before each test the signed-in
 * account has saved area-15 user data with document A1234567 and a mailing address. open() starts
 * the form with apply intent 2 and waits until the saved Chinese name is filled in, which marks
 * the query answer as handled. Tests edit fields directly, reach pickers through started intents
 * and reflected private fields, and tap save. They then compare the next started activity with the
 * data that held() reads back. data and save are static so that ApplyHomeTest can seed the same
 * profile.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.idaApply.activity.ApplyUserDataActivity;
import com.quarovan.ida.ui.idaApply.activity.IDAApplyActivity;
import com.quarovan.ida.ui.idaApply.activity.RegionCodeListActivity;
import com.quarovan.ida.ui.idaApply.activity.TeamListActivity;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The application's personal data step (ApplyUserDataActivity) with its team and area code
 * pickers: the edited data is saved and comes back in the next query; a first-time applicant fills the
 * form from the account's profile and saves it; wrong or missing entries and a document number another
 * account holds are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyUserDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
        // Saved before every test, so that open() finds a profile to fill the form with.
        save(data("A1234567"));
        saveAddress();
    }

    /** The signed-in account's mailing address (type 1), as the address screen saves it. */
    private static void saveAddress() throws Exception {
        // commonParams supplies the shared request fields; the address is type 1, and its address1
        // comes back later in the saved data's shipping address.
        HashMap<String, Object> address = IdaParams.commonParams();
        address.put("addressType", 1);
        address.put("username", "陳大文");
        address.put("mobile", "91234567");
        address.put("address1", "1 Queen's Road");
        ServiceGenerager.createService().insertOrUpdateAddress(IdaParams.paramsToBase64Salt(address)).execute();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A filled form of area 15 as an earlier application left it. */
    static HashMap<String, Object> data(String document) {
        // A new mutable map on each call, so tests can change or add fields before saving without
        // affecting one another.
        HashMap<String, Object> data = IdaParams.commonParams();
        data.put("areaId", 15);
        data.put("areaName", "中国台湾");
        data.put("profilePicture", "http://stub/me.jpg");
        data.put("chineseName", "陳大文");
        data.put("englishName", "CHAN TAI MAN");
        data.put("nameDisplay", 1);
        data.put("documentNumber", document);
        data.put("sex", 1);
        data.put("birthday", "1990-01-01");
        data.put("companyName", "Quarovan Life");
        data.put("unitName", "一部");
        data.put("rankName", "Agent");
        data.put("telephoneCode", "886");
        data.put("mobile", "91234567");
        data.put("zipCode", "100");
        return data;
    }

    static void save(HashMap<String, Object> data) throws Exception {
        ServiceGenerager.createService().saveUserData(IdaParams.paramsToBase64Salt(data)).execute();
    }

    private static UserData held() throws Exception {
        // getUserDataType(1, 4) builds the query. body().data is read without a null check, so a
        // failed answer ends the test with an exception.
        return ServiceGenerager.createService().getUserData(IdaParams.getUserDataType(1, 4)).execute().body().data;
    }

    private ApplyUserDataActivity open() {
        UserModle user = new UserModle();
        user.areaId = 15;
        // Every form in these tests opens with apply intent 2, and a save leads on to
        // IDAApplyActivity.
        ApplyUserDataActivity form = Ui.open(ApplyUserDataActivity.class, new Intent().putExtra("param1", user).putExtra("apply_intent", 2));
        EditText name = form.findViewById(R.id.tv_chineese_name);
        // The name field is filled only from the query answer, so waiting up to 5000 ms for it
        // keeps later edits from being overwritten.
        assertTrue(Wait.until(() -> "陳大文".equals(name.getText().toString()), 5000));
        return form;
    }

    private long saves() {
        // A substring count of logged save requests, whatever their answer.
        return server.state().requestLog().stream().filter(l -> l.contains("applicationUserInfo/save")).count();
    }

    /** Opens the picker the form STARTED, waits for TEXT, lets TAP pick it and hands the pick back. */
    private <T extends Activity> void pick(ApplyUserDataActivity form, Intent started, Class<T> picker, String text, Consumer<T> tap) {
        T screen = Ui.open(picker, started);
        assertTrue(Wait.until(() -> Ui.shown(screen).contains(text), 5000));
        tap.accept(screen);
        // The picker must have finished itself after the tap. Its result intent is then handed to
        // the form with RESULT_OK, as the system would return it.
        assertTrue(screen.isFinishing());
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    /** Taps the photo, picks a picture from the gallery and waits for the upload to be kept (its answer takes the loading dialog down). */
    private void pickPhoto(ApplyUserDataActivity form) throws Exception {
        // With storage and media permissions granted, the photo tap goes straight to the gallery
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Ui.tap(form.findViewById(R.id.photo_iv));
        Intent gallery = shadowOf(form).getNextStartedActivity();
        // newFile with no name gets a unique file in the rule's folder.
        File png = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The log must hold the exact savePicture line, and the form must have finished loading,
        // before the photo counts as kept.
        assertTrue(Wait.until(() -> server.state().requestLog().contains("POST ida/v1/applicationUserInfo/savePicture")
                && Ui.loaded(form), 8000));
    }

    @Test
    public void firstTimeApplicantGetsTheAccountsProfileAndSavesTheFilledForm() throws Exception {
        // An account that never saved user data: the form opens on the account's own profile.
        server.state().createIdaUser("first@example.com").password = "Secret123";
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams("first@example.com", "Secret123")).execute().body().data);
        // The new account gets its own mailing address, so that the saved data can carry a
        // shipping address.
        saveAddress();
        UserModle user = new UserModle();
        user.areaId = 15;
        ApplyUserDataActivity form = Ui.open(ApplyUserDataActivity.class, new Intent().putExtra("param1", user).putExtra("apply_intent", 2));
        EditText name = form.findViewById(R.id.tv_chineese_name);
        // With nothing saved, the name field is filled from the account's profile, which here
        // holds the login email.
        assertTrue(Wait.until(() -> "first@example.com".equals(name.getText().toString()), 5000));
        // Save now checks the form: the photo is the first thing missing.
        Ui.tap(form.findViewById(R.id.modify_tv));
        // The first save tap only checks the form; the photo is the first missing entry it
        // reports.
        assertTrue(Wait.until(() -> Ui.holds(form, form.getString(R.string.photo) + form.getString(R.string.is_required)), 8000));

        // Filled in, with a photo and an area, the form is saved and the application goes on.
        pickPhoto(form);
        name.setText("陳小文");
        ((EditText) form.findViewById(R.id.et_english_name)).setText("CHAN SIU MAN");
        ((EditText) form.findViewById(R.id.idcard_et)).setText("C1234567");
        ((RadioGroup) form.findViewById(R.id.rg_sex)).check(R.id.rb_male);
        ((TextView) form.findViewById(R.id.birthyear_tv)).setText("1990-01-01");
        ((TextView) form.findViewById(R.id.companyname_tv)).setText("Quarovan Life");
        ((EditText) form.findViewById(R.id.zone_et)).setText("一部");
        ((EditText) form.findViewById(R.id.rank_et)).setText("Agent");
        ((TextView) form.findViewById(R.id.tv_area_code)).setText("886");
        ((EditText) form.findViewById(R.id.mobile_tv)).setText("91234567");
        Ui.tap(form.findViewById(R.id.area_rl));
        // pvOptions is the form's private picker. It stays null until the area tap builds it, and
        // returnData takes its current selection.
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(form, "pvOptions") != null, 5000));
        ((OptionsPickerView<?>) ReflectionHelpers.getField(form, "pvOptions")).returnData();
        Ui.tap(form.findViewById(R.id.modify_tv));
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(IDAApplyActivity.class.getName(), next[0].getComponent().getClassName());
        // held() now queries as the new account, which the form saved for.
        UserData saved = held();
        assertEquals("陳小文", saved.getChineseName());
        assertEquals("C1234567", saved.getDocumentNumber());
        assertTrue(saved.halfLengthPhoto.contains("/upload/profile/"));
        // The shipping address comes from the saved address, not from any field on the form.
        assertEquals("1 Queen's Road", saved.getShippingAddress().getAddress1());
    }

    /** The team: a warning first, its button opens the hundred-person teams; 第一团队 is picked. */
    private void pickFirstTeam(ApplyUserDataActivity form) {
        Ui.tap(form.findViewById(R.id.rl_hundred_person));
        // Idling runs the posted display of the team warning, so errorDialogs is filled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(form, "errorDialogs");
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
        Intent teams = shadowOf(form).getNextStartedActivity();
        assertEquals(TeamListActivity.class.getName(), teams.getComponent().getClassName());
        pick(form, teams, TeamListActivity.class, "第一团队", s -> Ui.clickText(s.findViewById(R.id.recycler_view), "第一团队"));
    }

    @Test
    public void editedDataWithTeamAndAreaCodeIsSavedThenShown() throws Exception {
        ApplyUserDataActivity form = open();

        pickFirstTeam(form);
        assertEquals("第一团队", ((TextView) form.findViewById(R.id.tv_hundred_tream3)).getText().toString());

        Ui.tap(form.findViewById(R.id.rl_area_code));
        Intent codes = shadowOf(form).getNextStartedActivity();
        assertEquals(RegionCodeListActivity.class.getName(), codes.getComponent().getClassName());
        // The row text has two spaces between the country and its code, exactly as the picker
        // shows it.
        pick(form, codes, RegionCodeListActivity.class, "Malaysia  +60", s -> {
            ListView rows = s.findViewById(R.id.region_code_listview);
            for (int i = 0; i < rows.getCount(); i++) {
                // Every row whose code k equals "60" is clicked; the picker is expected to finish
                // on the first.
                if (((AreaCode) rows.getItemAtPosition(i)).k.equals("60")) {
                    shadowOf(rows).performItemClick(i);
                }
            }
        });

        ((EditText) form.findViewById(R.id.rank_et)).setText("Director");
        Ui.tap(form.findViewById(R.id.modify_tv));
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(IDAApplyActivity.class.getName(), next[0].getComponent().getClassName());

        UserData saved = held();
        assertEquals("Director", saved.getRankName());
        assertEquals("60", saved.getTelephoneCode());
        // The picked team is stored with team100Id 11 next to its name.
        assertEquals(11, saved.team100Id);
        assertEquals("第一团队", saved.getTeam100());
        assertEquals("1 Queen's Road", saved.getShippingAddress().getAddress1());
    }

    @Test
    public void onlyAPickedTeamIsSaved() throws Exception {
        // As this form saved it before: its empty fields are sent as empty text.
        HashMap<String, Object> saved = data("A1234567");
        // These four fields are saved as empty strings; the picked team must still be kept
        // alongside them.
        for (String field : new String[]{"email", "address", "agentCode", "departmentName"}) {
            saved.put(field, "");
        }
        save(saved);
        ApplyUserDataActivity form = open();
        pickFirstTeam(form);
        Ui.tap(form.findViewById(R.id.modify_tv));
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(IDAApplyActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(11, held().team100Id);
    }

    @Test
    public void changedSexIsSaved() throws Exception {
        ApplyUserDataActivity form = open();
        // Saved sex 1 shows as male checked, and clicking female must clear it.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_male)).isChecked());
        form.findViewById(R.id.rb_female).performClick();
        assertFalse(((RadioButton) form.findViewById(R.id.rb_male)).isChecked());
        Ui.tap(form.findViewById(R.id.modify_tv));
        Intent[] next = new Intent[1];
        assertTrue(Wait.until(() -> (next[0] = Ui.nextStarted(form)) != null, 5000));
        assertEquals(IDAApplyActivity.class.getName(), next[0].getComponent().getClassName());
        // Female is saved as sex 2.
        assertEquals(2, held().getSex());
    }

    @Test
    public void photoIsUploadedAndKeptThenTheAreaIsPickedFromTheProvinces() throws Exception {
        ApplyUserDataActivity form = open();
        // Area 15 has no province picker.
        Ui.tap(form.findViewById(R.id.area_rl));
        // Instead of a picker, the area tap only shows the region select toast.
        assertTrue(IdaTickets.toastShows(form.getString(R.string.region_select)));

        pickPhoto(form);
        assertTrue(held().halfLengthPhoto.contains("/upload/profile/"));

        HashMap<String, Object> mainland = data("A1234567");
        // Saving the profile as area 16 makes the next form offer the province picker.
        mainland.put("areaId", 16);
        save(mainland);
        ApplyUserDataActivity form16 = open();
        Ui.tap(form16.findViewById(R.id.area_rl));
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(form16, "pvOptions") != null, 5000));
        ((OptionsPickerView<?>) ReflectionHelpers.getField(form16, "pvOptions")).returnData();
        // The picker's default selection is written to area_tv as province and city, separated by
        // a space.
        assertEquals("广东省 深圳市", ((TextView) form16.findViewById(R.id.area_tv)).getText().toString());
    }

    @Test
    public void agentOfArea20WithoutAgentCodeIsAskedForIt() throws Exception {
        HashMap<String, Object> area20 = data("A1234567");
        // Area 20 with no agentCode in the saved data makes the agent code required on save.
        area20.put("areaId", 20);
        save(area20);
        ApplyUserDataActivity form = open();
        Ui.tap(form.findViewById(R.id.modify_tv));
        assertTrue(Wait.until(() -> Ui.holds(form, form.getString(R.string.agent_code) + form.getString(R.string.is_required)), 8000));
    }

    @Test
    public void wrongEmailEmptyFieldAndTakenDocumentAreRefused() throws Exception {
        ApplyUserDataActivity form = open();
        ((EditText) form.findViewById(R.id.email_et)).setText("no-at-sign");
        Ui.tap(form.findViewById(R.id.modify_tv));
        assertTrue(Wait.until(() -> Ui.holds(form, form.getString(R.string.email_error)), 8000));
        // Advances the main looper three seconds past the email error before the form is edited
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((EditText) form.findViewById(R.id.email_et)).setText("");
        ((EditText) form.findViewById(R.id.zone_et)).setText("");
        Ui.tap(form.findViewById(R.id.modify_tv));
        assertTrue(Wait.until(() -> Ui.holds(form, form.getString(R.string.zone_apply) + form.getString(R.string.is_required)), 8000));
        // The count stays at one after both taps, so neither refused tap sent a save request.
        assertEquals(1, saves());

        // Another account already holds the document number: "405" offers to sign in as that one.
        server.state().createIdaUser("other@example.com").password = "Secret123";
        DataUtil.updateLoginResponse(ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams("other@example.com", "Secret123")).execute().body().data);
        // B7654321 is saved under the other account, and Retrofits.login then switches the app
        // back to the default account.
        save(data("B7654321"));
        Retrofits.login();
        ((EditText) form.findViewById(R.id.zone_et)).setText("二部");
        ((EditText) form.findViewById(R.id.idcard_et)).setText("B7654321");
        Ui.tap(form.findViewById(R.id.modify_tv));
        // The server's refusal shows as an error dialog, whose button offers the other account.
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(form, "errorDialogs") != null, 5000));
        shadowOf(Looper.getMainLooper()).idle();
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(form, "errorDialogs");
        TextView button = dialogs.get(0).getDialog().findViewById(R.id.btn_error);
        assertEquals(form.getString(R.string.use_another_account), button.getText().toString());
        assertNull(Ui.nextStarted(form));
        // The refused save left the held data unchanged, with the original document and unit.
        assertEquals("A1234567", held().getDocumentNumber());
        assertEquals("一部", held().getUnitName());
    }
}
