/*
 * Tests choosing a lecturer on the lecturer detail screen against a stub server. Server state is
 * checked through the app's own service calls, not only on screen. choose() taps the choice button
 * and confirms the dialog, draining the main looper in between so the dialog exists. The first
 * test shows that the server refuses a choice before check-in, even though the identity handed
 * over claims one, and accepts it after a direct check-in. The second seeds a student into the
 * stub's data and expects it to be listed.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.StudentRecordActivity;
import com.quarovan.ida.activity.worldAcademy.WordLeturerDetailActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: World Academy: picking a lecturer on the lecturer screen (confirm -> lecturer/select), which
 * the server refuses before a check-in and which then opens the college history, and the teacher's page of that history.
 */
@RunWith(RobolectricTestRunner.class)
public class LecturerChoiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void choose(WordLeturerDetailActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_choice_lecturer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void choiceIsRefusedBeforeCheckInThenKeptAndOpensHistory() throws Exception {
        Gson gson = new Gson();
        LecturerListBean lecturer = gson.fromJson("{\"lecturerId\":31,\"disvisionid\":2}", LecturerListBean.class);
        // The identity the lecturer list handed over claims a check-in the server does not have.
        IdentityMoudle claimed = gson.fromJson("{\"checkInFlag\":1}", IdentityMoudle.class);
        WordLeturerDetailActivity screen = Robolectric.buildActivity(WordLeturerDetailActivity.class,
                new Intent().putExtra("param1", lecturer).putExtra("param2", claimed)).setup().get();
        // The lecturer's own answer (its students or places) is in before the choice.
        assertTrue(Wait.until(() -> ((TextView) screen.findViewById(R.id.tv_student_number)).length() > 0, 8000));

        choose(screen);
        assertTrue(Wait.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(R.id.tv_dialog_message);
            return m != null && "请先签到".contentEquals(m.getText());
        }, 5000));
        // The refusal starts no activity.
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
        // The server still reports selectedFlag 0, so the refused choice changed nothing.
        assertEquals(0, ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64()).execute().body().data.getSelectedFlag());

        // Checks in directly through the service for division 2, without the screen, so the
        // identity the screen holds is left as it was.
        assertEquals(1, ServiceGenerager.createService().cia500CheckIn(IdaParams.cia500CheckIn("CIA500001", 2))
                .execute().body().data.getCheckInFlag());
        // Dismissing the refusal makes the next latest dialog the new confirm that choose()
        // presses.
        ShadowDialog.getLatestDialog().dismiss();
        choose(screen);
        assertTrue(Wait.until(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null, 5000));
        assertEquals(StudentRecordActivity.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After the accepted choice, the server holds selectedFlag 1 and lecturerId 31.
        IdentityMoudle after = ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64()).execute().body().data;
        assertEquals(1, after.getSelectedFlag());
        assertEquals(31, after.getLecturerId());
    }

    /** The teacher's page opened from the college history (type 3) lists the students, each with name and area. */
    @Test
    public void teacherPageListsStudentsWithTheirArea() {
        JsonObject student = new JsonObject();
        student.addProperty("appUserId", 7);
        student.addProperty("chineseName", "张学员");
        student.addProperty("areaName", "马来西亚");
        // The student is added to the first lecturer detail of the seed before the screen is
        // built, so the screen's request already sees it.
        server.state().seed().idaHome.getAsJsonObject("college").getAsJsonArray("lecturerDetails")
                .get(0).getAsJsonObject().getAsJsonArray("studentList").add(student);
        LecturerListBean teacher = new Gson().fromJson("{\"lecturerId\":31,\"disvisionid\":2,\"type\":3}", LecturerListBean.class);
        // An empty IdentityMoudle is enough as param2 for the teacher page.
        WordLeturerDetailActivity screen = Robolectric.buildActivity(WordLeturerDetailActivity.class,
                new Intent().putExtra("param1", teacher).putExtra("param2", new IdentityMoudle())).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(screen).containsAll(List.of("张学员", "马来西亚")), 5000));
    }
}
