/*
 * Opens LocationActivity on its own, taps the toolbar's confirm, then reads the result Robolectric
 * recorded for the activity. A typed address comes back under the "adress" extra with RESULT_OK.
 * An empty field raises an error dialog, and the screen closes with RESULT_CANCELED only once that
 * dialog's button is pressed.
 */
package com.quarovan.ida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.activity.LocationActivity;
import com.quarovan.instory.share.NoteShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ida: enter an address; confirm hands it back to the caller, an empty field only warns. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void typedAddressGoesBackToTheCaller() {
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_adress)).setText("12 Harbour Road");
        NoteShareTest.click(screen.findViewById(R.id.toolbar_tv_right));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Callers read the address under the key "adress".
        assertEquals("12 Harbour Road", shadowOf(screen).getResultIntent().getStringExtra("adress"));
    }

    @Test
    public void emptyAddressWarnsAndClosesWithoutAResult() {
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        NoteShareTest.click(screen.findViewById(R.id.toolbar_tv_right));
        // Idling the looper lets pending work show the dialog before ShadowDialog looks up the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.adress_hint2),
                ((TextView) dialog.findViewById(R.id.tv_exception_tip)).getText().toString());
        assertFalse(screen.isFinishing());
        // The screen stays open until this button is pressed; it then finishes with no result set,
        // hence RESULT_CANCELED.
        dialog.findViewById(R.id.btn_error).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
