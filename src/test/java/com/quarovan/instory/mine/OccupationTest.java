/*
 * Exercises occupation verification by calling the screen's submit entry directly with a company
 * index, a name and a temporary work-card path, skipping the picker UI. The outcome appears as a
 * MessageDialogFragment, which notice finds by scanning the fragment manager. The test then
 * reloads the profile through a fresh InfoViewModel to read the pending company name. Finally it
 * taps the dialog's second button and expects the activity to finish.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.mine.certification.OccupationActivity;
import com.quarovan.instory.mine.info.InfoViewModel;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Occupation verification: the work card is uploaded, the new company is sent for review
 * (realname/changeCompany) and shows on the profile; the notice's button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ShadowNumericAddress.class)
public class OccupationTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null rather than failing while no dialog is added yet, so Wait.until can keep
     * polling it; only the first MessageDialogFragment found is returned.
     */
    private static MessageDialogFragment notice(OccupationActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment) {
                return (MessageDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void newCompanyWithWorkCardGoesToReview() throws Exception {
        OccupationActivity screen = Robolectric.buildActivity(OccupationActivity.class).setup().get();
        File card = File.createTempFile("card", ".png");
        // Arbitrary file contents: the test checks the review outcome and the profile, not the
        // stored bytes.
        Files.write(card.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});

        // What the submit button hands over once a company is picked and the work card chosen.
        screen.submitCompany(0, "安居设计", card.getPath());
        assertTrue(Wait.until(() -> notice(screen) != null, 8000));
        @SuppressWarnings("unchecked")
        HomePageInfoModel profile = (HomePageInfoModel) SignedIn.result(SignedIn.collect(new InfoViewModel().loadProfile())).getData();
        assertEquals("安居设计", profile.getRealNameNewCompanyName());

        // Idles the main looper so pending fragment work has run before the dialog's view is
        // searched for its button.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        notice(screen).getView().findViewById(R.id.imui_dialog_btn2).performClick();
        assertTrue(screen.isFinishing());
    }
}
