/*
 * Runs the daily sign-in poster screen against the stub server, with ShadowNumericAddress
 * installed for both tests. The today helper reads the daily poster through PosterSigninViewModel.
 * The saving test compares that daily flag before and after saving the poster from the share
 * popup, waiting first for the share request in the server log and then for the screen's own model
 * to change. The second test runs in the zh-rCN locale and checks the card type the seeded poster
 * starts with.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.PosterSignModel;
import com.quarovan.instory.mine.ShadowNumericAddress;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.instory.poster.PosterSignInShareActivity;
import com.quarovan.instory.poster.PosterSigninViewModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Daily sign-in poster: saving today's poster from the share sheet uploads it and signs the
 * day in on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public class SignInPosterTest {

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
    private static PosterSignModel today() {
        // Each call reads the server afresh, so the values before and after saving can be
        // compared.
        StateResult<PosterSignModel> r = SignedIn.result(SignedIn.collect(new PosterSigninViewModel().getDailyPoster()));
        return r.getData();
    }

    @Test
    public void savingTodaysPosterSignsTheDayIn() {
        // The seed starts the day unsigned, with flag 0.
        assertEquals(0, today().getDailyFlag());
        PosterSignInShareActivity screen = Robolectric.buildActivity(PosterSignInShareActivity.class).setup().get();
        assertTrue(Wait.until(() -> screen.getPosterModel() != null, 5000));

        NoteShareTest.click(screen.findViewById(R.id.btn_poster_share));
        // The share popup opens asynchronously, so it is polled before its save entry is tapped.
        assertTrue(Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000));
        NoteShareTest.tapTarget(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(),
                screen.getString(R.string.k_share_save_pic));

        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("agentPosterDaily/share")), 8000));
        // The screen marks the day signed once the server's answer is in.
        assertTrue(Wait.until(() -> screen.getPosterModel().getDailyFlag() == 1, 8000));
        PosterSignModel signed = today();
        assertEquals(1, signed.getDailyFlag());
        // The day count only has to be at least one, not an exact number.
        assertTrue(signed.getDays() >= 1);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void cardTypeOneShowsAndKeepsTheQrCode() {
        // Card type 1 is the QR code and 2 the phone, as the screen sends them back; the seed's poster has 1.
        PosterSignInShareActivity screen = Robolectric.buildActivity(PosterSignInShareActivity.class).setup().get();
        assertTrue(Wait.until(() -> screen.getPosterModel() != null, 5000));
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_poster_code)).isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_sign_in_code).getVisibility());
        // shareMode has no getter, so it is read by reflection.
        assertEquals(1, (int) ReflectionHelpers.getField(screen, "shareMode"));
    }
}
