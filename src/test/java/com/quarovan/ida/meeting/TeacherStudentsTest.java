package com.quarovan.ida.meeting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.worldAcademy.WordLeturerDetailActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: World Academy: a teacher's page opened from the college history (type 3) lists the
 * teacher's students, each with name and area (item_student_detail_type2).
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherStudentsTest {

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

    @Test
    public void teacherPageListsStudentsWithTheirArea() {
        JsonObject student = new JsonObject();
        student.addProperty("appUserId", 7);
        student.addProperty("chineseName", "张学员");
        student.addProperty("areaName", "马来西亚");
        server.state().seed().partBC.getAsJsonObject("college").getAsJsonArray("lecturerDetails")
                .get(0).getAsJsonObject().getAsJsonArray("studentList").add(student);
        Gson gson = new Gson();
        LecturerListBean teacher = gson.fromJson("{\"lecturerId\":31,\"disvisionid\":2,\"type\":3}", LecturerListBean.class);
        WordLeturerDetailActivity screen = Robolectric.buildActivity(WordLeturerDetailActivity.class,
                new Intent().putExtra("param1", teacher).putExtra("param2", new IdentityMoudle())).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(screen).containsAll(List.of("张学员", "马来西亚")), 5000));
    }
}
