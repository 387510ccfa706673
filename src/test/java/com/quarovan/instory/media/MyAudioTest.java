/*
 * Exercises the "my audio" feature for a signed-in user with role 201. It covers the list opened
 * from the menu handler, the row's inline player and the play screen, recording, the upload and
 * save requests, the limit case, a failed upload, and editing and deleting an introduction. setUp
 * switches both voice settings on in the session and installs a media-info provider that logs
 * every data source the shadow MediaPlayer resolves. ShadowRecorder writes fixed bytes into its
 * output file on stop, so the stored upload can be compared byte for byte. Screens are opened by
 * reading the next started intent and building it, and server requests are counted from the
 * request log.
 */
package com.quarovan.instory.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Ui;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.ClickActionModel;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.audio.AudioEditActivity;
import com.quarovan.instory.mine.audio.AudioRecorderActivity;
import com.quarovan.instory.mine.audio.AudioSamplePlayer;
import com.quarovan.instory.mine.audio.AudioSimplePlayActivity;
import com.quarovan.instory.mine.audio.MyAudioAdapter;
import com.quarovan.instory.mine.audio.MyAudioListActivity;
import com.quarovan.instory.mine.info.ClickActionHandler;
import com.quarovan.instory.mine.ShadowNumericAddress;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.InstoryMediaEndpoints;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/**
 * instory: my audios from the "my actions" menu: the list, playing one, recording a new one
 * (uploaded through the OSS stand-in, then saved), editing its introduction and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNumericAddress.class, MyAudioTest.ShadowRecorder.class})
public class MyAudioTest {

    /** A device's recorder leaves what it heard in the output file; this one leaves SOUND there. */
    @Implements(MediaRecorder.class)
    public static class ShadowRecorder extends ShadowMediaRecorder {
        /**
         * The exact bytes written on every stop; recordingIsUploadedAndListed compares the
         * server's stored upload with this array.
         */
        static final byte[] SOUND = {0, 0, 0, 24, 'f', 't', 'y', 'p'};

        @Implementation
        @Override
        protected void stop() {
            // The shadow's own stop runs first so its state tracking stays intact; then the file
            // at the configured output path is overwritten with SOUND.
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), SOUND);
            } catch (java.io.IOException e) {
                // stop() declares no checked exception, so a write failure is rethrown unchecked
                // and fails the test at the point where the app stops recording.
                throw new IllegalStateException(e);
            }
        }
    }

    private StubServer server;
    // Holds each source the shadow player resolves, in call order; JUnit makes a new test instance
    // per test, so every test starts with an empty list.
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Role 201 only: a 202 may not record the homepage's voice introduction.
        server = SignedIn.start(201);
        // These are set before any screen is built, so they are in place whenever the menu handler
        // or a screen reads the session.
        for (String type : new String[]{SettingModel.TYPE_MY_VOICE, SettingModel.TYPE_VOICE_INTRODUCTION}) {
            SettingModel.SettingEntity on = new SettingModel.SettingEntity(1, type);
            on.open = 1;
            SessionHelper.setSetting(type, on);
        }
        // The source is logged before the empty MediaInfo is returned, so a test can assert both
        // how many sources were prepared and which URL was used.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Simulates tapping a "my actions" entry by handing the app's click handler a ClickActionModel
    // with only the button type set. As the tests check, "3" opens the audio list and "1" opens
    // the recorder with type 1.
    private static void menu(String buttonType) {
        ClickActionModel action = new ClickActionModel();
        action.setButtonType(buttonType);
        ClickActionHandler.handleClickAction(Ui.app(), action);
    }

    // Matches on the end of each logged line, so a path such as "agentAudio/save" counts only that
    // endpoint's requests.
    private long requests(String path) {
        return server.state().requestLog().stream().filter(l -> l.endsWith(path)).count();
    }

    /** The list as the "my audio" menu item opens it, once its rows are shown. */
    private ActivityController<MyAudioListActivity> list() {
        menu("3");
        Intent open = Ui.nextStarted();
        assertEquals(MyAudioListActivity.class.getName(), open.getComponent().getClassName());
        // The activity is made visible so the recycler lays out child rows, which row() reads with
        // getChildAt(0).
        ActivityController<MyAudioListActivity> list = Robolectric.buildActivity(MyAudioListActivity.class, open).setup().visible();
        RecyclerView rows = list.get().findViewById(R.id.recycler_my_audio);
        // The rows come from an asynchronous request, so the controller is handed back only after
        // the first rows are there.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() > 0, 5000));
        Ui.shown(list.get());
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Only the first laid-out child is searched, so this needs at least one row on screen; every
    // test here acts on the first audio.
    private static View row(Activity list, int id) {
        RecyclerView rows = list.findViewById(R.id.recycler_my_audio);
        return rows.getChildAt(0).findViewById(id);
    }

    // The intent's target is checked before the screen is built, so a wrong screen fails with a
    // clear class-name mismatch rather than a cast error.
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Ui.open(type, intent);
    }

    /** Records on the recorder screen (start, stop) and taps next. */
    private static void recordAndPublish(AudioRecorderActivity recorder) {
        // The bottom bar holding "next" stays hidden until a recording exists. The two clicks on
        // the record button start and then stop recording, and the stop writes SOUND into the
        // output file.
        assertEquals(View.GONE, recorder.findViewById(R.id.ll_audio_bottom).getVisibility());
        recorder.findViewById(R.id.btn_audio_record).performClick();
        recorder.findViewById(R.id.btn_audio_record).performClick();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.ll_audio_bottom).getVisibility());
        recorder.findViewById(R.id.btn_audio_next).performClick();
    }

    @Test
    public void myAudiosAreListedAndOnePlays() {
        MyAudioListActivity list = list().get();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_my_audio)).getAdapter().getItemCount());
        assertEquals("My introduction", ((TextView) row(list, R.id.tv_item_audio_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.tv_audio_hint).getVisibility());
        assertTrue(list.findViewById(R.id.btn_aduio_edit).isEnabled());
        // The row's own compact player.
        AudioSamplePlayer inline = (AudioSamplePlayer) row(list, R.id.audio_sample_play);
        inline.findViewById(R.id.iv_start).performClick();
        idle();
        // One idle of the main looper lets the inline player's start run through to the playing
        // state.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, inline.getCurrentState());

        row(list, R.id.iv_item_audio_play).performClick();
        AudioSimplePlayActivity play = open(AudioSimplePlayActivity.class, Ui.nextStarted(list));
        EditText introduce = play.findViewById(R.id.et_audio_introduce);
        assertEquals("Hello", introduce.getText().toString());
        assertFalse(introduce.isEnabled());
        assertEquals(View.GONE, play.findViewById(R.id.btn_aduio_edit).getVisibility());
        // Before preparing, the total shows the length from the list data; it is checked again
        // after prepare below.
        assertEquals("00:03", ((TextView) play.findViewById(R.id.tv_audio_total)).getText().toString());

        play.findViewById(R.id.iv_audio_play).performClick();
        idle();
        // Exactly one source reached the shadow MediaPlayer, and it must be the audio's file under
        // the server's static media path.
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource(server.baseUrl() + StubServer.STATIC + InstoryMediaEndpoints.MEDIA + "my-audio-501.mp3"), played.get(0));
        // The player's own length replaces the listed one once prepared.
        assertEquals("00:01", ((TextView) play.findViewById(R.id.tv_audio_total)).getText().toString());
    }

    @Test
    public void recordingIsUploadedAndListed() {
        ActivityController<MyAudioListActivity> list = list();
        list.get().findViewById(R.id.btn_aduio_edit).performClick();
        Intent open = Ui.nextStarted(list.get());
        // Opened from the list, the recorder gets type 0 in "param1"; the menu entry passes 1
        // instead, and the saved audio keeps the type it was given.
        assertEquals(0, open.getIntExtra("param1", -1));
        AudioRecorderActivity recorder = open(AudioRecorderActivity.class, open);
        recordAndPublish(recorder);

        assertTrue(Wait.until(recorder::isFinishing, 8000));
        // Back on the list, it is read again.
        list.pause().stop().restart().resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler_my_audio);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 2, 5000));
        AgentAudioModel saved = ((MyAudioAdapter) rows.getAdapter()).getItem(1);
        assertEquals(0, saved.getAudioType());
        // The stub keeps uploads keyed by the saved audio URL, and the stored entry must hold
        // exactly the bytes the shadow recorder wrote.
        assertArrayEquals(ShadowRecorder.SOUND, server.part(MineEndpoints.class).upload(saved.getAudioUrl()));
    }

    @Test
    public void fullListOffersNoRecordingAndTheServerRefusesMore() {
        // Seeding a maximum of 1 while one audio is already listed makes the list disable its
        // record button.
        server.state().seed().media.addProperty("audioMaxNumber", 1);
        assertFalse(list().get().findViewById(R.id.btn_aduio_edit).isEnabled());

        // The homepage's voice introduction (no audio yet) records one of type 1.
        menu("1");
        Intent open = Ui.nextStarted();
        assertEquals(1, open.getIntExtra("param1", -1));
        AudioRecorderActivity recorder = open(AudioRecorderActivity.class, open);
        recordAndPublish(recorder);
        // The test first waits for the save request itself, then idles so its reply is handled on
        // the main looper. The refusal must show as that exact toast, and the recorder must stay
        // open.
        assertTrue(Wait.until(() -> requests("agentAudio/save") == 1, 8000));
        idle();
        assertTrue(Wait.until(() -> "音频数量已达上限".equals(Toasts.latest()), 8000));
        assertFalse(recorder.isFinishing());
    }

    @Test
    public void failedUploadKeepsTheRecording() {
        menu("1");
        AudioRecorderActivity recorder = open(AudioRecorderActivity.class, Ui.nextStarted());
        // With the server stopped before recording, the upload fails. The progress dialog must
        // close, the recorder must stay open, and the bottom bar must still be shown.
        server.stop();
        recordAndPublish(recorder);
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        assertFalse(recorder.isFinishing());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.ll_audio_bottom).getVisibility());
    }

    @Test
    public void introductionIsEditedFromTheRowMenu() {
        ActivityController<MyAudioListActivity> controller = list();
        MyAudioListActivity list = controller.get();
        row(list, R.id.iv_item_audio_edit).performClick();
        Ui.popup().getContentView().findViewById(R.id.tv_pop_edit).performClick();
        AudioEditActivity edit = open(AudioEditActivity.class, Ui.nextStarted(list));
        EditText introduce = edit.findViewById(R.id.et_audio_introduce);
        assertTrue(introduce.isEnabled());

        // A blank introduction is rejected on the client with the no-data toast, and no update
        // request is sent.
        introduce.setText(" ");
        edit.findViewById(R.id.btn_aduio_edit).performClick();
        assertEquals(edit.getString(R.string.tip_request_nodata), Toasts.latest());
        assertEquals(0, requests("agentAudio/update"));

        introduce.setText("Ten years in sales");
        edit.findViewById(R.id.btn_aduio_edit).performClick();
        assertTrue(Wait.until(edit::isFinishing, 5000));

        // Cycling the list makes it read again, and the first row must come back from the server
        // with the edited text.
        controller.pause().stop().restart().resume();
        assertTrue(Wait.until(() -> ((MyAudioAdapter) ((RecyclerView) list.findViewById(R.id.recycler_my_audio)).getAdapter())
                .getItem(0).getAudioIntroduce().equals("Ten years in sales"), 5000));
    }

    @Test
    public void deletedAudioLeavesTheEmptyHint() {
        MyAudioListActivity list = list().get();
        row(list, R.id.iv_item_audio_edit).performClick();
        // Delete in the row's popup must send exactly one delete request; once the list is empty,
        // the empty hint shows.
        Ui.popup().getContentView().findViewById(R.id.tv_pop_del).performClick();
        RecyclerView rows = list.findViewById(R.id.recycler_my_audio);
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 0, 5000));
        assertEquals(1, requests("agentAudio/delete"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_audio_hint).getVisibility());
    }
}
