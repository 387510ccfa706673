/*
 * Exercises the IDA personal-information form against a stub server, with ShadowNumericAddress
 * installed as a Robolectric shadow. Each test logs in through IdaApplicationTest.login. It then
 * either seeds the server's base information, by submitting an IDAUserDataModel through
 * IdaAwardsViewModel, or starts with nothing stored. IDAInfomationActivity is built with a
 * PageJumpBean at step 1 in the param1 extra. Outcomes are read back from the base information
 * stored for IdaApplicationTest.USER and from the request log. Dialogs are found among the
 * activity's fragments after the main looper is idled, and screens started for a result are
 * answered with receiveResult.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.ida.IDAApplicationCenterActivity;
import com.quarovan.instory.mine.ida.IDAHaifPictureActivity;
import com.quarovan.instory.mine.ida.IDAInfomationActivity;
import com.quarovan.instory.mine.ida.IDASelectIdTypeActivity;
import com.quarovan.instory.mine.ida.IdaAwardsViewModel;
import com.quarovan.instory.mine.ida.PageJumpBean;
import com.quarovan.instory.mine.ida.dialog.AgreementDialog;
import com.quarovan.instory.mine.ida.dialog.InfoSubmitDialog;
import com.quarovan.instory.mine.ShadowNumericAddress;
import com.quarovan.stub.server.InstoryIdaEndpoints;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Personal information of the application: the saved information is shown again; an
 * incomplete form names its first gap and is kept as a draft (cache 1) on the server; a complete one
 * is confirmed in InfoSubmitDialog, submitted and the step is done; before any step the agreement is
 * asked first; the half-length photo is picked, uploaded and shown on the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class IdaInformationTest {

    /**
     * Fresh stub per test; it also holds the stored base information and the request log that the
     * assertions read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set before login so that the session request goes to the stub.
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long saves() {
        // Counts every base-information save the server received, drafts and final submits alike;
        // the seeding submit counts too, so one seed plus one draft gives 2.
        return server.state().requestLog().stream().filter("POST instory/apply/setBaseInfo"::equals).count();
    }

    /** The name the server keeps in the base information, or null. */
    private String savedName() {
        // Reads the server-side record of the shared test user; a record without chineseName
        // yields null instead of throwing, so waits can poll before the first save lands.
        JsonObject base = server.part(InstoryIdaEndpoints.class).baseInfo(IdaApplicationTest.USER);
        return base.has("chineseName") ? base.get("chineseName").getAsString() : null;
    }

    @Test
    public void savedInformationShownAndAnIncompleteFormKeptAsDraft() {
        IDAUserDataModel saved = new IDAUserDataModel();
        saved.setChineseName("张三");
        saved.setMobile("13800000000");
        // Seeds the server the way the app saves, through the view model, so the form has a record
        // to load.
        new IdaAwardsViewModel().submitUserData(saved);
        assertTrue(Wait.until(() -> "张三".equals(savedName()), 5000));

        PageJumpBean page = new PageJumpBean();
        page.setSteps(1);
        IDAInfomationActivity info = Robolectric.buildActivity(IDAInfomationActivity.class,
                new Intent().putExtra("param1", page)).setup().get();
        EditText name = info.findViewById(R.id.ll_ida_info).findViewById(R.id.et_name);
        // The form loads the saved record asynchronously, so the test waits for the name to appear
        // in the field.
        assertTrue(Wait.until(() -> "张三".equals(name.getText().toString()), 5000));

        // No photo yet: the first gap is named, and what was typed is kept as a draft.
        name.setText("李四");
        // With no photo, next stops at the first gap and shows the app_apply_ida12 toast.
        info.findViewById(R.id.btn_ida_next).performClick();
        assertEquals(info.getString(R.string.app_apply_ida12), IdaTickets.toast());
        // The refused step still saves what was typed: the wait expects the second save, after the
        // seed, and the new name on the server.
        assertTrue(Wait.until(() -> saves() == 2 && "李四".equals(savedName()), 5000));
        JsonObject draft = server.part(InstoryIdaEndpoints.class).baseInfo(IdaApplicationTest.USER);
        assertEquals("李四", draft.get("chineseName").getAsString());
        assertEquals(1, draft.get("cache").getAsInt());
    }

    private static AgreementDialog agreement(IDAInfomationActivity info) {
        // Dialog fragments are added asynchronously, so the looper is idled before searching; null
        // means no AgreementDialog is attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementDialog) {
                return (AgreementDialog) f;
            }
        }
        return null;
    }

    @Test
    public void beforeAnyStepTheAgreementIsAskedDecliningLeavesAcceptingStays() {
        // Built with no intent extras, the form asks for the agreement first; btn1 declines and
        // finishes the screen.
        IDAInfomationActivity declined = Robolectric.buildActivity(IDAInfomationActivity.class).setup().get();
        agreement(declined).getDialog().findViewById(R.id.imui_dialog_btn1).performClick();
        assertTrue(declined.isFinishing());

        IDAInfomationActivity accepted = Robolectric.buildActivity(IDAInfomationActivity.class).setup().get();
        // btn2 accepts: after idling, the dialog fragment is gone and the screen stays open.
        agreement(accepted).getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, agreement(accepted));
        assertFalse(accepted.isFinishing());
    }

    @Test
    public void completeInformationIsConfirmedSubmittedAndTheCentreOpens() {
        // Every field the form checks is filled, including a photo URL on the stub, so next
        // reaches the confirmation instead of a gap toast.
        IDAUserDataModel saved = new IDAUserDataModel();
        saved.setProfileImg(server.baseUrl() + "static/f2/photo.png");
        saved.setChineseName("张三");
        saved.setEnglishName("San");
        saved.setEnglishFamilyName("Zhang");
        saved.setNameDisplay(1);
        saved.setDocumentType(2);
        saved.setDocumentNumber("E12345678");
        saved.setBirthday("1990-01-01");
        saved.setMobile("13800000002");
        saved.setEmail("zhang@example.com");
        saved.setProvinceId(1);
        saved.setCityId(2);
        saved.setCompanyId(7);
        saved.setCompanyName("Quarovan Life");
        saved.setUnitName("Branch");
        saved.setDepartmentName("Sales");
        saved.setPosition("Manager");
        saved.setFirstYearWorking(2020);
        saved.setAgentCode("A001");
        saved.setContactUsername("Li");
        saved.setContactMobile("13900000000");
        saved.setContactProvinceId(1);
        saved.setContactCityId(2);
        saved.setContactZipCode("200000");
        saved.setContactAddress("1 Road");
        new IdaAwardsViewModel().submitUserData(saved);
        assertTrue(Wait.until(() -> "张三".equals(savedName()), 5000));

        // The ID type names come with the ID type picker.
        RecyclerView types = Robolectric.buildActivity(IDASelectIdTypeActivity.class).setup().get().findViewById(R.id.recycler_dialog_list);
        // Waiting for both entries ensures the type names are loaded before the form is built and
        // shows the document type.
        assertTrue(Wait.until(() -> types.getAdapter().getItemCount() == 2, 5000));
        PageJumpBean page = new PageJumpBean();
        page.setSteps(1);
        IDAInfomationActivity info = Robolectric.buildActivity(IDAInfomationActivity.class,
                new Intent().putExtra("param1", page)).setup().get();
        EditText name = info.findViewById(R.id.ll_ida_info).findViewById(R.id.et_name);
        assertTrue(Wait.until(() -> "张三".equals(name.getText().toString()), 5000));
        // Picked on the form (the server does not answer it back).
        ((TextView) info.findViewById(R.id.ll_ida_info).findViewById(R.id.tv_sex)).setText(R.string.app_apply_ida243);
        com.quarovan.ida.TestMyApplication.openClickGate();
        // The mobile code row starts a picker; its answer is faked with an OptionModel keyed 86
        // and returned against the very intent that was started.
        info.findViewById(R.id.mobileInput).performClick();
        OptionModel china = new OptionModel();
        china.setKey(86);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("param1", china));
        com.quarovan.ida.TestMyApplication.openClickGate();
        info.findViewById(R.id.btn_ida_next).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Keeps the last InfoSubmitDialog among the fragments; if next showed none, confirm stays
        // null and the click below throws.
        InfoSubmitDialog confirm = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoSubmitDialog) {
                confirm = (InfoSubmitDialog) f;
            }
        }
        confirm.getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        // The next started screen, taken within 5000 ms, must be the application centre.
        Intent centre = IdaTickets.next(5000);
        assertEquals(IDAApplicationCenterActivity.class.getName(), centre.getComponent().getClassName());
        JsonObject sent = server.part(InstoryIdaEndpoints.class).baseInfo(IdaApplicationTest.USER);
        // A full submit stores cache 0, unlike the draft's 1, sets userinfoVerifyStatus to 1 and
        // keeps the seeded firstYearWorking of 2020.
        assertEquals(0, sent.get("cache").getAsInt());
        assertEquals(1, sent.get("userinfoVerifyStatus").getAsInt());
        assertEquals(2020, sent.get("firstYearWorking").getAsInt());
        // The code picked for the mobile fills the empty contact code too: the centre shows it once.
        TextView contact = Robolectric.buildActivity(IDAApplicationCenterActivity.class, centre).setup().get()
                .findViewById(R.id.ida_user).findViewById(R.id.tv_info);
        // The expected line is the contact name, two spaces, +86 and the contact mobile; the
        // actual text is the assert message, so a failure shows it.
        assertTrue(contact.getText().toString(), Wait.until(() -> contact.getText().toString().startsWith("Li  +86 13900000000"), 5000));
    }

    @Test
    public void halfLengthPhotoIsPickedUploadedAndShownOnTheForm() throws Exception {
        PageJumpBean page = new PageJumpBean();
        page.setSteps(1);
        IDAInfomationActivity info = Robolectric.buildActivity(IDAInfomationActivity.class,
                new Intent().putExtra("param1", page)).setup().get();
        com.quarovan.ida.TestMyApplication.openClickGate();
        // The photo row first opens the rules screen; that intent is kept so the form can be
        // answered once the photo is uploaded.
        info.findViewById(R.id.ll_ida_pic).performClick();
        Intent rules = shadowOf(info).getNextStartedActivity();
        IDAHaifPictureActivity half = Robolectric.buildActivity(IDAHaifPictureActivity.class, rules).setup().get();
        half.findViewById(R.id.btn_choose_half_picture).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing a photo starts a picker for a result; the looper is idled first so that the
        // start is recorded.
        Intent pick = shadowOf(half).getNextStartedActivityForResult().intent;
        // A three-byte temp file is returned as the picked image through a file URI, so the upload
        // can be compared byte for byte.
        File photo = File.createTempFile("half", ".png");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        shadowOf(half).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The half-photo screen finishes only after its upload completes, so the wait allows up to
        // 8000 ms.
        assertTrue(Wait.until(half::isFinishing, 8000));

        String url = shadowOf(half).getResultIntent().getStringExtra("param1");
        // The returned param1 is the URL the stub stored the upload under; the stub gives back
        // exactly bytes 7, 8 and 9 for it.
        assertArrayEquals(new byte[]{7, 8, 9}, server.part(MineEndpoints.class).upload(url));
        // Answering the rules request with the half screen's result puts the URL into the form's
        // data and makes the photo view visible.
        shadowOf(info).receiveResult(rules, Activity.RESULT_OK, shadowOf(half).getResultIntent());
        assertEquals(url, info.getUserData().getProfileImg());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_ida_info).findViewById(R.id.iv_ida_pic).getVisibility());
    }
}
