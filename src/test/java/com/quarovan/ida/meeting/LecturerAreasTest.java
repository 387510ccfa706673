/*
 * Walks the World Academy lecturer areas against a stub server, with a logged-in user and a
 * meeting config of id 2 stored in Hawk. The helpers find the nth view with an id across the whole
 * window, press the latest dialog's confirm button, read its message, and fill in the member
 * number dialog. One test goes from a refused pick in the user's own area, through a wrong and
 * then a right member number, to the history screen and the form. The other empties the seeded
 * lecturers, runs the refresh listener and checks that the adapter notified its observers.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.activity.StudentRecordActivity;
import com.quarovan.ida.activity.worldAcademy.Evpl2Activity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: World Academy lecturer areas (WordUniversitiesActivity, lecturer/list): a lecturer of the
 * user's own area is refused; picking another one asks for the member number (wrong one refused),
 * checks in, selects and opens my college history (StudentRecordActivity, college/history), whose
 * student row opens the yearly form view (Evpl2Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class LecturerAreasTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // Logged in before any screen opens, so the check-in and history requests are made as this
        // user.
        IdaLogin.login();
        // Parsed from JSON, so only id 2 is set on the stored meeting config.
        Hawk.put(Constants.MEETING_CONFIG, new Gson().fromJson("{\"id\":2}", GetMeetingConfig.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first with the parent before its children, so matches at any depth are added in layout
     * order.
     */
    private static void views(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Shown.texts lays the screen out first so the rows exist; get(n) throws when fewer than n+1
     * views match.
     */
    private static View nth(Activity activity, int id, int n) {
        List<View> out = new ArrayList<>();
        Shown.texts(activity);
        views(activity.getWindow().getDecorView(), id, out);
        return out.get(n);
    }

    /**
     * Idles the main looper before the click so the dialog is shown, and after it so the click's
     * work runs. It returns whichever dialog is then latest, such as the member number dialog.
     */
    private static Dialog confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * False when no dialog is open or the latest one has no message view.
     */
    private static boolean says(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.tv_dialog_message);
        return m != null && text.contentEquals(m.getText());
    }

    /**
     * Types the number and confirms in the same dialog.
     */
    private static void verify(Dialog dialog, String memberNumber) {
        ((EditText) dialog.findViewById(R.id.ed_dialog_import)).setText(memberNumber);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void ownAreaRefusedThenMemberNumberChecksInSelectsAndHistoryListsTheStudentRecord() {
        DivisionListBean college = new Gson().fromJson("{\"divisionId\":2,\"title\":\"世界学院\"}", DivisionListBean.class);
        WordUniversitiesActivity areas = Robolectric.buildActivity(WordUniversitiesActivity.class,
                new Intent().putExtra("param1", college)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(areas).containsAll(List.of("中国", "李讲师", "马来西亚", "王讲师")), 5000));

        nth(areas, R.id.btn_word, 0).performClick();   // 李讲师, of the user's area (中国)
        confirm();
        // The refusal shows as the latest dialog's message, word_hint1.
        assertTrue(says(areas.getString(R.string.word_hint1)));

        nth(areas, R.id.btn_word, 1).performClick();   // 王讲师: no check-in yet -> member number
        Dialog verify = confirm();
        verify(verify, "WRONG");
        // Polled, since the refusal arrives only after the check request returns.
        assertTrue(Wait.until(() -> says("会员编号错误"), 5000));
        // A wrong number starts no screen.
        assertNull(shadowOf(areas.getApplication()).peekNextStartedActivity());

        nth(areas, R.id.btn_word, 1).performClick();
        verify(confirm(), "CIA500001");
        assertTrue(Wait.until(() -> shadowOf(areas.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent history = shadowOf(areas.getApplication()).getNextStartedActivity();
        assertEquals(StudentRecordActivity.class.getName(), history.getComponent().getClassName());
        // The identity handed to the history screen has check-in flag 1.
        assertEquals(1, ((IdentityMoudle) history.getSerializableExtra("param1")).getCheckInFlag());

        StudentRecordActivity records = Robolectric.buildActivity(StudentRecordActivity.class, history).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(records).containsAll(List.of("世界学院", "Ida Tester",
                records.getString(R.string.student))), 5000));
        // The student row's top part opens the form for that record.
        nth(records, R.id.rl_top, 0).performClick();
        Intent form = shadowOf(records.getApplication()).getNextStartedActivity();
        assertEquals(Evpl2Activity.class.getName(), form.getComponent().getClassName());
        StudentRecordBean record = (StudentRecordBean) form.getSerializableExtra("param1");
        // The record handed on carries the seeded lecturer id 31.
        assertEquals(31, record.lecturerId);
    }

    @Test
    public void refreshWithNoAreasLeftTellsTheListItsRowsAreGone() {
        DivisionListBean college = new Gson().fromJson("{\"divisionId\":2,\"title\":\"世界学院\"}", DivisionListBean.class);
        WordUniversitiesActivity areas = Robolectric.buildActivity(WordUniversitiesActivity.class,
                new Intent().putExtra("param1", college)).setup().get();
        assertTrue(Wait.until(() -> Shown.texts(areas).contains("李讲师"), 5000));

        // The college's lecturers are gone, then the user pulls the list to refresh.
        server.state().seed().idaHome.getAsJsonObject("college").add("lecturerDetails", new JsonArray());
        SwipeRefreshLayout pull = areas.findViewById(R.id.swipeRefreshLayout);
        pull.setRefreshing(true);
        // Calls the layout's stored refresh listener directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Untold, the list keeps drawing the old rows over its emptied data.
        RecyclerView list = areas.findViewById(R.id.word_recyclerview);
        boolean[] told = {false};
        // onChanged fires on notifyDataSetChanged; registered before the refresh reply is handled,
        // so it catches that notice.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // Refreshing ends once the reply has been handled.
        assertTrue(Wait.until(() -> !pull.isRefreshing(), 5000));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(told[0]);
    }
}
