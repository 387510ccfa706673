/*
 * Drives LanguageChoiceActivity through Robolectric with no server. Rows of its RecyclerView are
 * brought into being by running the main looper and laying the list out at a fixed 1080×1920, and
 * each row's check box is read from the laid-out view. Saving is checked through the Hawk LANGUAGE
 * index, the locale stored by PreferenceConfig and the MenuActivity intent started next.
 */
package com.quarovan.ida.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LanguageChoiceActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.instory.share.NoteShareTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ida: switch the language; the choice is stored, the locale applied and the me tab reopened. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    private static RecyclerView rows(LanguageChoiceActivity screen) {
        // Runs pending main-thread work first, so the adapter's data is in place before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView_language);
        // An exact measure and layout makes the RecyclerView bind and attach its rows;
        // findViewByPosition finds only rows that are laid out.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Scrolls the row in and lays the list out; returns that row. */
    private static android.view.View row(RecyclerView list, int row) {
        // Scrolling before the new layout brings the row into the attached range. A row left off
        // screen would make findViewByPosition return null and checked() throw a
        // NullPointerException.
        list.scrollToPosition(row);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(row);
    }

    private static boolean checked(RecyclerView list, int row) {
        return ((CheckBox) row(list, row).findViewById(R.id.item_checkBox)).isChecked();
    }

    @Test
    public void traditionalChineseIsStoredAndTheMeTabReopens() {
        LanguageChoiceActivity screen = Robolectric.buildActivity(LanguageChoiceActivity.class).setup().get();
        RecyclerView list = rows(screen);
        // With no language stored, row 0 is checked at start.
        assertTrue(checked(list, 0));
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking rebinds the rows, so the list is laid out again before the check boxes are
        // read.
        rows(screen);
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 1));
        NoteShareTest.click(screen.findViewById(R.id.tv_save));
        // Row 1 is stored as index 1 and applied as language zh with country TW. The menu then
        // reopens with param1 3, the me tab.
        assertEquals(1, (int) (Integer) Hawk.get(Constants.LANGUAGE));
        assertEquals("zh", PreferenceConfig.getLocaleLanguage(MyApplication.getContext()));
        assertEquals("TW", PreferenceConfig.getLocaleCountry(MyApplication.getContext()));
        Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("param1", 0));
    }

    @Test
    public void aStoredIndexOutsideTheListChecksNoRowAndSaveFallsBackToSimplifiedChinese() {
        // Index 5 matches no row, so neither row is checked; saving then writes index 0 and
        // country CN.
        Hawk.put(Constants.LANGUAGE, 5);
        LanguageChoiceActivity screen = Robolectric.buildActivity(LanguageChoiceActivity.class).setup().get();
        RecyclerView list = rows(screen);
        assertFalse(checked(list, 0));
        assertFalse(checked(list, 1));
        NoteShareTest.click(screen.findViewById(R.id.tv_save));
        assertEquals(0, (int) (Integer) Hawk.get(Constants.LANGUAGE));
        assertEquals("CN", PreferenceConfig.getLocaleCountry(MyApplication.getContext()));
    }
}
