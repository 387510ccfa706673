/*
 * Drives course selection end to end against a StubServer. setUp logs in and stores meeting 2
 * under MEETING_CONFIG, where the guide reads it. Each screen is built by hand from the Intent the
 * one before started: guide, selecting, preview, then my courses. Server state is changed through
 * the app's own service calls: bindTicket ties the seeded ticket to the user, and
 * otherMemberTakesTheLastSeat fills course 202 under a second session.
 */
package com.quarovan.ida.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;



import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.MyCourseActivity;
import com.quarovan.ida.ui.meeting.activity.PreViewActivity;
import com.quarovan.ida.ui.meeting.activity.SelectingCourseActivity;
import com.quarovan.ida.ui.meeting.activity.VerifyIdentifyActivity;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.stub.server.IdaSession;
import com.quarovan.stub.server.StubServer;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job: select courses for a meeting: the guide (inside its time window) -> pick one session per
 * slot -> preview -> submit (v1/course/select) -> my courses.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseSelectionTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaLogin.login();
        Hawk.put(Constants.MEETING_CONFIG, new Gson().fromJson("{\"id\":2,\"abbreviate\":\"m\"}", GetMeetingConfig.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Confirms the last warning dialog the screen showed (BaseCommonActiviy.showWarningDialog). */
    private static void confirmDialog(Activity activity) {
        // errorDialogs is the screen's private list of shown dialogs. The newest is last, and
        // pressing its btn_error confirms the warning.
        List<ErrorDialogFragment> dialogs = ReflectionHelpers.getField(activity, "errorDialogs");
        assertTrue("no dialog", dialogs != null && !dialogs.isEmpty());
        dialogs.get(dialogs.size() - 1).getDialog().findViewById(R.id.btn_error).performClick();
    }

    /** The course row titled TITLE in the selection list. */
    private static View row(Activity activity, String title) {
        ListView list = activity.findViewById(R.id.listView_list);
        // Called only to force a layout, so the ListView has created rows before the loop reads
        // them. Only created rows are searched.
        Shown.texts(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) {
                return row;
            }
        }
        // The failure lists every shown text, so a missing or renamed title is easy to spot.
        throw new AssertionError("no row " + title + " in " + Shown.texts(activity));
    }

    /** Taps the course row titled TITLE in the selection list. */
    private static void tapCourse(Activity activity, String title) {
        // rl_group is the part of the row that takes the tap; the tests expect a tap there to pick
        // the course.
        row(activity, title).findViewById(R.id.rl_group).performClick();
    }

    /** Another member takes the last seat of 营销课程 (202). */
    private void otherMemberTakesTheLastSeat() throws Exception {
        // The other user's token and randomKey replace the test user's in Hawk, so the
        // courseSelect below runs as that user. IdaLogin.login then restores the test user for
        // every later call.
        IdaSession other = server.state().openIdaSession(server.state().createIdaUser("other@example.com"), "passwd");
        Hawk.put("token", other.token);
        Hawk.put("randomKey", other.randomKey);
        // Selecting only 202, with a 200 answer, takes its last seat, so the test user's own pick
        // of 202 is refused afterwards.
        assertEquals("200", ServiceGenerager.createService().courseSelect(IdaParams.courseId(new ArrayList<>(List.of(202)))).execute().body().code);
        IdaLogin.login();
    }

    /**
     * A ButterKnife click, then the main looper runs its re-enable post (its debounce flag is
     * static, so it would otherwise swallow the next screen's click).
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // Removes the Intent it returns from the activity's queue, so each call sees the next
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Binds the seeded ticket T1001 of meeting 2 to the user, as the ticket verification does. */
    private static void bindTicket() throws Exception {
        // T1001 and meeting 2 match in the seed. Without this binding the guide's course query is
        // refused with 903, as the first test shows.
        assertEquals("200", ServiceGenerager.createService().bindTicket(IdaParams.bindOrGetUserInfoParams("T1001", 2)).execute().body().code);
    }

    @Test
    public void withoutABoundTicketTheGuideLeadsToTicketVerification() {
        CourseSelectionInstructionNewActivity guide = Robolectric.buildActivity(CourseSelectionInstructionNewActivity.class).setup().get();
        // The guide keeps the code of the refused course query ("903": no ticket bound).
        assertTrue(Wait.until(() -> "903".equals(ReflectionHelpers.getField(guide, "code")), 8000));
        // With 903 kept, the course button starts ticket verification instead of the selection.
        click(guide.findViewById(R.id.btn_course));
        assertEquals(VerifyIdentifyActivity.class.getName(), next(guide).getComponent().getClassName());
    }

    @Test
    public void pickOnePerSlotPreviewSubmitAndSeeMyCourses() throws Exception {
        bindTicket();
        CourseSelectionInstructionNewActivity guide = Robolectric.buildActivity(CourseSelectionInstructionNewActivity.class).setup().get();
        // allCourse being set means the course query succeeded, and only then does the button lead
        // on.
        assertTrue(Wait.until(() -> ReflectionHelpers.getField(guide, "allCourse") != null, 8000));
        click(guide.findViewById(R.id.btn_course));
        // The button first shows a warning dialog; the selection screen starts only once it is
        // confirmed.
        confirmDialog(guide);
        Intent toSelect = next(guide);
        assertEquals(SelectingCourseActivity.class.getName(), toSelect.getComponent().getClassName());

        // The selection screen gets the course data inside the Intent the guide built.
        SelectingCourseActivity select = Robolectric.buildActivity(SelectingCourseActivity.class, toSelect).setup().get();
        // Both picks stay selected, so 开幕致辞 and 营销课程 must sit in different slots.
        tapCourse(select, "开幕致辞");
        tapCourse(select, "营销课程");
        click(select.findViewById(R.id.toolbar_tv_right));
        Intent toPreview = next(select);
        assertEquals(PreViewActivity.class.getName(), toPreview.getComponent().getClassName());

        PreViewActivity preview = Robolectric.buildActivity(PreViewActivity.class, toPreview).setup().get();
        ListView rows = preview.findViewById(R.id.listView_list);
        List<String> shown = new ArrayList<>();
        // Rows are built straight from the adapter with getView, so every row is checked without a
        // layout. Rows lacking tv_title are skipped.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            TextView title = rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_title);
            if (title != null) {
                shown.add(title.getText().toString());
            }
        }
        // Exactly the two picks, in list order.
        assertEquals(List.of("开幕致辞", "营销课程"), shown);
        click(preview.findViewById(R.id.toolbar_tv_right));
        // The preview finishing signals a successful submit; it has also started MyCourseActivity.
        assertTrue(Wait.until(preview::isFinishing, 5000));
        assertEquals(MyCourseActivity.class.getName(), next(preview).getComponent().getClassName());

        // The server kept the picks: the course list now comes back selected, with them checked.
        AllCourse mine = ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(2)).execute().body().data;
        assertTrue(mine.selected);
        List<Integer> checked = new ArrayList<>();
        // Walks days, slots and items, collecting checked course ids in order. 营销课程 is 202, so the
        // other pick, 开幕致辞, must be 201.
        for (AllCourse.DateListEntity d : mine.dateList) {
            for (AllCourse.TimeListEntity t : d.timeList) {
                for (AllCourse.AgendaListEntity a : t.agendaList) {
                    if (a.checked) {
                        checked.add(a.courseId);
                    }
                }
            }
        }
        assertEquals(List.of(201, 202), checked);
    }

    @Test
    public void submittedCoursesReplaceOnlyTheCourseTagsOfTheDevice() throws Exception {
        bindTicket();
        // The device's push tags are read after the submit; vip and course_1 are added first as
        // the starting set.
        TagManager tags = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getTagManager();
        // course_1 has the course_ prefix but is not picked, and vip has no prefix. After
        // submitting 201 and 202, course_1 must be gone and vip kept, so only course_ tags are
        // replaced.
        tags.addTags((ok, result) -> { }, "course_1", "vip");
        // The course data is fetched directly and passed in as allCourse, skipping the guide.
        AllCourse all = ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(2)).execute().body().data;
        SelectingCourseActivity select = Robolectric.buildActivity(SelectingCourseActivity.class,
                new Intent().putExtra("allCourse", all)).setup().get();
        tapCourse(select, "开幕致辞");
        tapCourse(select, "营销课程");
        click(select.findViewById(R.id.toolbar_tv_right));
        PreViewActivity preview = Robolectric.buildActivity(PreViewActivity.class, next(select)).setup().get();
        click(preview.findViewById(R.id.toolbar_tv_right));
        assertTrue(Wait.until(preview::isFinishing, 5000));
        List<String> now = new ArrayList<>();
        tags.getTags((ok, list) -> now.addAll(list));
        assertTrue(now.toString(), now.containsAll(List.of("vip", "course_201", "course_202")));
        assertFalse(now.contains("course_1"));
    }

    @Test
    public void unpickedSlotIsNotSentAndAFullCourseIsRefused() throws Exception {
        bindTicket();
        AllCourse all = ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(2)).execute().body().data;
        SelectingCourseActivity select = Robolectric.buildActivity(SelectingCourseActivity.class,
                new Intent().putExtra("allCourse", all)).setup().get();
        // Only one slot is picked before going on to the preview, whose submit must then refuse.
        tapCourse(select, "开幕致辞");
        click(select.findViewById(R.id.toolbar_tv_right));
        PreViewActivity preview = Robolectric.buildActivity(PreViewActivity.class, next(select)).setup().get();
        click(preview.findViewById(R.id.toolbar_tv_right));
        // "有课程没选完，不能提交": nothing is sent and the preview stays.
        assertEquals("有课程没选完，不能提交", Toasts.last());
        // The request log shows that nothing reached course/select, and the preview is still open.
        assertFalse(server.state().requestLog().contains("POST ida/v1/course/select"));
        assertFalse(preview.isFinishing());

        // The seat is filled after all was fetched. The same all is reused below, so the screen
        // still offers 202 and the refusal can only come from the server.
        otherMemberTakesTheLastSeat();

        select = Robolectric.buildActivity(SelectingCourseActivity.class, new Intent().putExtra("allCourse", all)).setup().get();
        tapCourse(select, "开幕致辞");
        tapCourse(select, "营销课程");
        click(select.findViewById(R.id.toolbar_tv_right));
        PreViewActivity refused = Robolectric.buildActivity(PreViewActivity.class, next(select)).setup().get();
        click(refused.findViewById(R.id.toolbar_tv_right));
        // Two POSTs in total: the other member's and this refused one, since the first attempt
        // sent none.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().filter("POST ida/v1/course/select"::equals).count() == 2, 5000));
        // The refusal ("1003": the course is full) is in.
        assertTrue(Wait.until(() -> Ui.answered("1003"), 8000));
        // A refusal leaves the preview open and the selection unsaved, so selected stays false on
        // the server.
        assertFalse(refused.isFinishing());
        assertFalse(ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(2)).execute().body().data.selected);
    }

    @Test
    public void theChosenRowAndTheFullCourseDrawApart() throws Exception {
        bindTicket();
        // Here the seat is taken before the course data is fetched, so all already reflects 202 as
        // full.
        otherMemberTakesTheLastSeat();
        AllCourse all = ServiceGenerager.createService().getCourse(IdaParams.inputMeetingIdParams(2)).execute().body().data;
        SelectingCourseActivity select = Robolectric.buildActivity(SelectingCourseActivity.class,
                new Intent().putExtra("allCourse", all)).setup().get();
        tapCourse(select, "开幕致辞");
        // Three rows: the picked one, the full one, and 增员课程, which stays open and unpicked as the
        // baseline both are compared with.
        View chosen = row(select, "开幕致辞");
        View full = row(select, "营销课程");
        View open = row(select, "增员课程");
        // The picked row's circle colour, read through Screens.colour, must differ from an open
        // row's. The full course's title colour must also differ from an open row's title colour.
        assertNotEquals(Screens.colour(open.findViewById(R.id.cb_circle)), Screens.colour(chosen.findViewById(R.id.cb_circle)));
        assertNotEquals(((TextView) open.findViewById(R.id.tv_title)).getCurrentTextColor(),
                ((TextView) full.findViewById(R.id.tv_title)).getCurrentTextColor());
    }
}
