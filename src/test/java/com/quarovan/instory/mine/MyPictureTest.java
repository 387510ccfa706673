/*
 * Drives the homepage photo grid end to end against a StubServer whose agent is given role 201.
 * The screen first loads an empty list. A tap on the add tile fires a content-picker intent, and
 * the test answers it with a temporary file. The upload runs in the background, so the test polls
 * the grid with Wait.until. It then reads the saved list back through a fresh UserViewModel and
 * asks the server's MineEndpoints part for the bytes stored under the returned address.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.mine.user.MyPictureActivity;
import com.quarovan.instory.mine.user.UserViewModel;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * Homepage photos: a picked photo is uploaded (OSS token, then the file) and saved to the
 * homepage pictures; the grid shows it before the add tile.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowNumericAddress.class)
public class MyPictureTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no picture or session carries over
     * between tests.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start(201);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pickedPhotoIsUploadedAndAddedBeforeTheAddTile() throws Exception {
        MyPictureActivity screen = Robolectric.buildActivity(MyPictureActivity.class).setup().get();
        // Empty homepage: only the add tile.
        assertTrue(Wait.until(() -> screen.getPictures().size() == 1 && screen.getPictures().get(0).isAdd(), 5000));

        screen.onItemClick(0);
        // Drains queued main-thread work so the picker started by the click is recorded before it
        // is read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file's contents are arbitrary; the same array is later compared byte for byte with
        // what the server stored.
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Two items means the uploaded photo plus the add tile, and the add tile must stay last,
        // at index 1.
        assertTrue(Wait.until(() -> screen.getPictures().size() == 2, 8000));
        assertTrue(screen.getPictures().get(1).isAdd());
        StateResult<PictureModel> saved = SignedIn.result(SignedIn.collect(new UserViewModel().queryPictures()));
        // The first saved entry is the new photo because the homepage started empty.
        String url = saved.getData().list.get(0).img;
        assertTrue(url, url.contains("user/photo/"));
        assertArrayEquals(bytes, server.part(MineEndpoints.class).upload(url));
    }
}
