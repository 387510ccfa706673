/*
 * Exercises the download screens against a StubServer. DownActivity's two buttons are checked only
 * for the activity each one starts. DownFileActivity is redirected by reflection to a file the
 * server serves, then downloads it, and MultiDownloadActivity must list that finished task. The
 * second test checks two failures: cancel before any task exists, and a file the server does not
 * have. Clicks on one screen are separated by a looper idle, because ButterKnife's click gate
 * reopens only when the main looper runs.
 */
package com.quarovan.instory.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.demo.activity.DownActivity;
import com.quarovan.instory.demo.activity.DownFileActivity;
import com.quarovan.instory.demo.activity.MultiDownloadActivity;
import com.quarovan.stub.server.DemoEndpoints;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Downloads: DownActivity opens the one-file and task-list screens; DownFileActivity fetches
 * a file the stand-in serves through Aria; MultiDownloadActivity lists the task.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoDownloadsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No base URL is set here, because pointAtServer writes the file address straight into
        // each screen.
        server = new StubServer().start(0);
        // Aria writes its failure log under the app's external directory, which needs mounted storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // runs ButterKnife's pending re-enable, else its static click gate stays shut for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void downloadAFileTheServerServesAndListIt() throws Exception {
        DownActivity down = Robolectric.buildActivity(DownActivity.class).setup().get();
        down.findViewById(R.id.btn_single).performClick();
        // getNextStartedActivity removes the intent it returns, so the next read sees the
        // multi-task screen's intent.
        Intent single = shadowOf(down.getApplication()).getNextStartedActivity();
        assertEquals(DownFileActivity.class.getName(), single.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        down.findViewById(R.id.btn_multi_task).performClick();
        assertEquals(MultiDownloadActivity.class.getName(),
                shadowOf(down.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Built on its own rather than from the intent above, so the test holds the instance whose
        // fields it changes.
        DownFileActivity file = Robolectric.buildActivity(DownFileActivity.class).setup().get();
        File saved = pointAtServer(file, "demo-file-2.bin");
        file.findViewById(R.id.btn_start).performClick();
        ProgressBar progress = file.findViewById(R.id.progress_bar);
        // The progress bar reaching 100 is the finish signal, with up to 15000 ms allowed.
        assertTrue(Wait.until(() -> progress.getProgress() == 100, 15000));
        assertEquals("下载成功" + saved.getName(), Toasts.latest());
        // 131072 bytes is 128 KiB, which is why the list row below reads 128.00kb/128.00kb; the
        // saved bytes must equal what the server generates for that name.
        assertArrayEquals(DemoEndpoints.content("demo-file-2.bin", 131072), Files.readAllBytes(saved.toPath()));
        // Log entries are the method and the path the server saw, without a host.
        assertTrue(server.state().requestLog().contains("GET static/files/demo-file-2.bin"));

        // the task list shows the finished task with its size
        MultiDownloadActivity list = Robolectric.buildActivity(MultiDownloadActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView_mult_down);
        // Exactly one row is expected: the task finished above is the only one listed.
        assertTrue(Wait.until(() -> rows.getAdapter().getItemCount() == 1, 8000));
        List<String> texts = Screens.texts(list);
        assertTrue(texts.toString(), texts.contains("文件名：" + saved.getPath()));
        assertTrue(texts.toString(), texts.contains("128.00kb/128.00kb"));
        assertTrue(texts.toString(), texts.contains("完成"));
    }

    @Test
    public void cancelWithoutATaskAndAFileTheServerLacksFail() throws Exception {
        DownFileActivity file = Robolectric.buildActivity(DownFileActivity.class).setup().get();
        file.findViewById(R.id.btn_cancel).performClick();
        assertEquals("任务操作失败，任务id为空", Toasts.latest());
        // Reopens ButterKnife's click gate before the start button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        File saved = pointAtServer(file, "no-such-file.bin");
        file.findViewById(R.id.btn_start).performClick();
        // Each Toasts.latest call can itself wait up to 8000 ms inside this 15000 ms wait.
        assertTrue(Wait.until(() -> "下载失败".equals(Toasts.latest()), 15000));
        // A failed fetch leaves no file at the save path.
        assertFalse(saved.exists());
        assertTrue(server.state().requestLog().contains("GET static/files/no-such-file.bin"));
    }

    /**
     * The screen's own address names a real host: the test points its field at the stand-in's file
     * host, and gives Aria's free-space check a disk. Returns where the screen saves.
     */
    private static File pointAtServer(DownFileActivity file, String name) throws Exception {
        // The private fields are looked up by name, so renaming downloadUrl or savePath makes
        // getDeclaredField throw NoSuchFieldException.
        Field url = DownFileActivity.class.getDeclaredField("downloadUrl");
        url.setAccessible(true);
        url.set(file, DemoEndpoints.fileUrl(name));
        Field path = DownFileActivity.class.getDeclaredField("savePath");
        path.setAccessible(true);
        File saved = new File((String) path.get(file));
        // Registers 100000 blocks, with 50000 free and 50000 available, for the save directory, so
        // Aria's free-space check finds room.
        ShadowStatFs.registerStats(saved.getParentFile(), 100000, 50000, 50000);
        return saved;
    }
}
