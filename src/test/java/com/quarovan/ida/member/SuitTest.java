/*
 * Opens IDASuitActivity with a UserData whose applicationLastTime is one day ahead of or behind
 * now, then waits for the loading dialog to close. The tests type sizes and tap the toolbar's
 * save. Saved sizes are read back from the stub server's getSuit, so each check sees what was
 * stored. The request log shows whether the screen asked for applicationCompany/data: the tests
 * expect that request once the window has closed, and not while it is open.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.RadioButton;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.IDASuitActivity;
import com.quarovan.ida.ui.idaApply.model.SuitModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.stub.server.StubServer;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The IDA application's suit order (sizes saved, shown again; locked once the window closed).
 */
@RunWith(RobolectricTestRunner.class)
public class SuitTest {

    /**
     * Order matters: index i gets 170 + i in the first test, so height is 170, weight 171, and
     * index 2 (the shoulder width) is left empty.
     */
    private static final int[] SIZES = {R.id.et_height, R.id.et_weight, R.id.et_across_shoulder, R.id.et_outside_sleeve,
            R.id.et_back_length, R.id.et_bust, R.id.et_middle_waisted, R.id.et_lower_wall};

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the suit screen as the user data screen does (its UserData as param1) and waits for the sizes. */
    private IDASuitActivity open(long applicationLastTime) {
        UserData user = new UserData();
        // applicationLastTime is passed as a string of epoch milliseconds. 86_400_000 ms is one
        // day, so +1 day keeps the window open and −1 day closes it.
        user.applicationLastTime = String.valueOf(applicationLastTime);
        IDASuitActivity suit = Ui.open(IDASuitActivity.class, new Intent().putExtra("param1", user));
        // The sizes are in once the screen's loading dialog is down.
        assertTrue(Wait.until(() -> Ui.loaded(suit), 8000));
        return suit;
    }

    private long requests(String path) {
        // Counts every logged request line that contains the path.
        return server.state().requestLog().stream().filter(l -> l.contains(path)).count();
    }

    private SuitModel saved() throws Exception {
        // Reads the stored suit straight from the service, bypassing the screen.
        return ServiceGenerager.createService().getSuit(IdaParams.commonParamsBase64()).execute().body().data;
    }

    @Test
    public void sizesAreSavedAndShownAgainMissingSizeRefused() throws Exception {
        IDASuitActivity suit = open(System.currentTimeMillis() + 86_400_000L);
        for (int i = 0; i < SIZES.length; i++) {
            ((EditText) suit.findViewById(SIZES[i])).setText(i == 2 ? "" : String.valueOf(170 + i));
        }
        // One size missing: the hint, nothing saved.
        Ui.tap(suit.findViewById(R.id.toolbar_tv_right));
        // The missing size is caught on the device, so the stored height stays empty.
        assertEquals(suit.getString(R.string.submit_hint), Toasts.last());
        assertEquals("", saved().getHeight());

        ((EditText) suit.findViewById(R.id.et_across_shoulder)).setText("45");
        Ui.tap(suit.findViewById(R.id.toolbar_tv_right));
        assertTrue(Wait.until(suit::isFinishing, 5000));
        assertEquals(suit.getString(R.string.save_success), Toasts.last());
        // The server keeps sizes as decimals, so 170 comes back as "170.0" and the corrected 45 as
        // "45.0".
        assertEquals("170.0", saved().getHeight());
        assertEquals("45.0", saved().getShoulderWidth());

        IDASuitActivity again = open(System.currentTimeMillis() + 86_400_000L);
        // The reopened screen shows the stored weight 171 as "171.0". With the window open, it
        // made no applicationCompany/data request.
        assertEquals("171.0", ((EditText) again.findViewById(R.id.et_weight)).getText().toString());
        assertEquals(0, requests("applicationCompany/data"));
    }

    @Test
    public void unitSwitchConvertsTheSizes() {
        IDASuitActivity suit = open(System.currentTimeMillis() + 86_400_000L);
        ((EditText) suit.findViewById(R.id.et_across_shoulder)).setText("45");
        // The switch turns the unit label to foot and converts the field: 45 becomes 17.72, which
        // is 45 / 2.54 = 17.716 rounded to two places.
        Ui.tap(suit.findViewById(R.id.tv_clothing_size));
        assertEquals(suit.getString(R.string.foot), ((TextView) suit.findViewById(R.id.tv_body_size)).getText().toString());
        assertEquals("17.72", ((EditText) suit.findViewById(R.id.et_across_shoulder)).getText().toString());
    }

    @Test
    public void unitSwitchesBackOnADecimalCommaDevice() {
        Locale before = Locale.getDefault();
        // Locale.GERMANY formats decimals with a comma by default. The finally block restores the
        // previous default so other tests keep theirs.
        Locale.setDefault(Locale.GERMANY);
        try {
            IDASuitActivity suit = open(System.currentTimeMillis() + 86_400_000L);
            ((EditText) suit.findViewById(R.id.et_across_shoulder)).setText("45");
            Ui.tap(suit.findViewById(R.id.tv_clothing_size));
            // Switching twice converts back: 17.72 × 2.54 = 45.0088, shown as "45.01". The round
            // trip keeps the rounding and still writes a dot under this locale.
            Ui.tap(suit.findViewById(R.id.tv_clothing_size));
            assertEquals("45.01", ((EditText) suit.findViewById(R.id.et_across_shoulder)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void sexOfTheUserDataIsShownAndCannotBeChanged() {
        UserData user = new UserData();
        // sex 2 is what checks rb_woman. This test does not wait for the sizes, since only the
        // radio buttons are read.
        user.sex = 2;
        user.applicationLastTime = String.valueOf(System.currentTimeMillis() + 86_400_000L);
        IDASuitActivity suit = Ui.open(IDASuitActivity.class, new Intent().putExtra("param1", user));
        RadioButton woman = suit.findViewById(R.id.rb_woman);
        assertTrue(woman.isChecked());
        assertFalse(woman.isEnabled());
        assertFalse(suit.findViewById(R.id.rb_man).isEnabled());
    }

    @Test
    public void closedWindowLocksSizesAndAsksForTheArea() {
        IDASuitActivity suit = open(System.currentTimeMillis() - 86_400_000L);
        assertTrue(Wait.until(() -> requests("applicationCompany/data") > 0, 5000));
        // With the window closed, the size fields stop taking focus and cannot be edited.
        assertFalse(suit.findViewById(R.id.et_height).isFocusable());
    }
}
