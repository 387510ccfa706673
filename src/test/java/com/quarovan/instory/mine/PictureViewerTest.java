/*
 * Covers the full-screen viewer opened from the homepage grid. openSecond seeds two pictures
 * through UserViewModel.uploadPhoto, waits for the grid to show them plus the add tile, taps the
 * second, and builds ACDSeeActivity from the intent the grid started. menu opens the toolbar's
 * action sheet and taps one of its buttons, and shown finds the resulting dialog fragment after
 * idling the main looper. Each test starts its own server with the role it needs, so there is no
 * @Before. saved() re-reads the server's list after each step to check what was really stored.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.app.view.InquiryDialog;
import com.quarovan.instory.mine.user.ACDSeeActivity;
import com.quarovan.instory.mine.user.MyPictureActivity;
import com.quarovan.instory.mine.user.PictureActionSheet;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.stub.server.MineEndpoints;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Homepage photos in the viewer: swipe through them, replace one (picked, uploaded, saved in
 * its place) and delete them (after a confirmation; the viewer closes with the last one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class PictureViewerTest {

    /**
     * Assigned inside each test rather than in a setUp, because the two tests start it with
     * different roles; tearDown relies on every test assigning it.
     */
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<PictureModel.ListEntity> saved() {
        StateResult<PictureModel> r = SignedIn.result(SignedIn.collect(new UserViewModel().queryPictures()));
        return r.getData().list;
    }

    /** Two pictures on the homepage; the viewer opened from the grid on the second. */
    @SuppressWarnings("unchecked")
    private ACDSeeActivity openSecond() {
        // Seeds p0 then p1 with indexes 0 and 1; with the add tile, the grid then shows three
        // items.
        for (int i = 0; i < 2; i++) {
            SignedIn.result(SignedIn.collect(new UserViewModel().uploadPhoto(server.baseUrl() + "static/p" + i + ".png", i)));
        }
        MyPictureActivity grid = Robolectric.buildActivity(MyPictureActivity.class).setup().get();
        assertTrue(Wait.until(() -> grid.getPictures().size() == 3, 5000));
        // Index 1 is the second picture, so the viewer should open on page 1, as the first test
        // asserts.
        grid.onItemClick(1);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ACDSeeActivity.class, open).setup().get();
    }

    private static <T extends Fragment> T shown(ACDSeeActivity viewer, Class<T> type) {
        // Idles first so a dialog shown by the click just made has been added before the scan;
        // throwing instead of returning null makes a missing dialog fail at once with its type
        // name.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : viewer.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Opens the menu from the toolbar and taps ACTION (actionSheet1 replace, actionSheet2 delete). */
    private static void menu(ACDSeeActivity viewer, int action) {
        viewer.findViewById(R.id.imui_appbar_ricon).performClick();
        ((DialogFragment) shown(viewer, PictureActionSheet.class)).getDialog().findViewById(action).performClick();
        // Lets the work started by the tap run before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipedToPictureIsReplacedThenBothAreDeleted() throws Exception {
        server = SignedIn.start(201);
        ACDSeeActivity viewer = openSecond();
        ViewPager gallery = viewer.findViewById(R.id.photoViewGallery);
        assertEquals(1, gallery.getCurrentItem());
        // Moving to page 0 makes the following replace act on the first picture, not the one the
        // viewer opened on.
        gallery.setCurrentItem(0);

        menu(viewer, R.id.actionSheet1);
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        Files.write(photo.toPath(), bytes);
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Seeded pictures carry the server base address, while the replaced one no longer starts
        // with http, which marks the upload and save as done.
        assertTrue(Wait.until(() -> !viewer.getPictures().get(0).img.startsWith("http"), 8000));
        List<PictureModel.ListEntity> afterReplace = saved();
        assertArrayEquals(bytes, server.part(MineEndpoints.class).upload(afterReplace.get(0).img));
        // The untouched picture keeps its place at index 1.
        assertTrue(afterReplace.get(1).img.endsWith("p1.png"));

        menu(viewer, R.id.actionSheet2);
        // Still two entries: nothing is deleted until the confirmation dialog's button is pressed.
        assertEquals(2, saved().size());
        shown(viewer, InquiryDialog.class).getDialog().findViewById(R.id.imui_dialog_btn1).performClick();
        assertTrue(Wait.until(() -> viewer.getPictures().size() == 1, 5000));
        // p1 remains, so the delete removed the page currently shown, index 0.
        assertTrue(saved().get(0).img.endsWith("p1.png"));

        menu(viewer, R.id.actionSheet2);
        shown(viewer, InquiryDialog.class).getDialog().findViewById(R.id.imui_dialog_btn1).performClick();
        // Deleting the last picture closes the viewer rather than leaving an empty gallery.
        assertTrue(Wait.until(viewer::isFinishing, 5000));
        assertEquals(0, saved().size());
    }

    @Test
    public void replacingNeedsThePicturePermission() throws Exception {
        // Same flow as above but with role 202 in place of 201, which the test expects to block
        // replacing.
        server = SignedIn.start(202);
        ACDSeeActivity viewer = openSecond();
        menu(viewer, R.id.actionSheet1);
        assertEquals(viewer.getString(R.string.app_authority_tip2), Toasts.latest());
        // Drains every started intent, so a picker launched anywhere in the queue fails the test.
        for (Intent next; (next = shadowOf(viewer).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_GET_CONTENT.equals(next.getAction()));
        }
    }
}
