/*
 * Tests the manager proof and its staff picker under Robolectric against a StubServer started
 * fresh for each test. A manager UserModle built from the seeded applyDivision data is passed as
 * param1. The open helper waits for the address so every test starts from a loaded proof. staff
 * opens the picker from the proof's started intent and runs a search, and icon finds a row's
 * select view by its shown name. Picks are confirmed with tv_confirm, and reopening the proof
 * reads the subordinates back from the server. Refusals are checked by toast and by the absence of
 * any addSubordinate request in the server's log.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Toasts;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyCelebrityRecordActivity;
import com.quarovan.ida.ui.idaApply.activity.ApplyManagerProofActivity;
import com.quarovan.ida.ui.idaApply.activity.StaffListActivity;
import com.quarovan.ida.ui.idaApply.adapter.ManagerProofAdapter;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The manager's proof (ApplyManagerProofActivity) with the staff picker (StaffListActivity):
 * staff found by name are added as subordinates and listed on the proof, which then leads to the
 * celebrity record; an empty search, staff of another manager and an unchanged pick are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerProofTest {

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

    /**
     * Uses the same USER_ID that Retrofits logs in with, and parses the division from the server's
     * seeded applyDivision object. This keeps the proof's manager and the server's data describing
     * the same user.
     */
    private UserModle manager() {
        UserModle user = new UserModle();
        user.type = UserModle.TYPE_MANAGER;
        user.areaId = 16;
        user.userInfoId = Retrofits.USER_ID;
        user.idaManagerStandard = 1;
        user.divisionModel = new Gson().fromJson(server.state().seed().idaTicketMember.get("applyDivision"), DivisionModel.class);
        return user;
    }

    private ApplyManagerProofActivity open() {
        ApplyManagerProofActivity proof = Ui.open(ApplyManagerProofActivity.class, new Intent().putExtra("param1", manager()));
        TextView address = proof.findViewById(R.id.adress_tv);
        // The address text appears once the proof has loaded its data, so later steps start from a
        // filled screen.
        assertTrue(Wait.until(() -> address.getText().toString().contains("Quarovan Life"), 5000));
        return proof;
    }

    /** Opens the staff picker the proof starts and searches WORD. */
    private StaffListActivity staff(ApplyManagerProofActivity proof, String word) {
        // The started intent must be the picker, or the test fails before any search runs.
        Ui.tap(proof.findViewById(R.id.rl_way));
        Intent started = Ui.nextStarted(proof);
        assertEquals(StaffListActivity.class.getName(), started.getComponent().getClassName());
        StaffListActivity picker = Ui.open(StaffListActivity.class, started);
        ((EditText) picker.findViewById(R.id.et_search)).setText(word);
        Ui.tap(picker.findViewById(R.id.iv_search_staff));
        return picker;
    }

    /** The select icon of the row showing NAME. */
    private static View icon(StaffListActivity picker, String name) {
        RecyclerView rows = picker.findViewById(R.id.rv_staff_list);
        // getChildCount covers only the rows laid out, not every adapter item, so a row that is
        // not on screen is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row.findViewById(R.id.iv);
            }
        }
        // A missing name fails the test, with that name as the message.
        throw new AssertionError(name);
    }

    @Test
    public void pickedStaffAreListedOnTheProofThenTheRecordOpens() {
        ApplyManagerProofActivity proof = open();
        // The step reached and the next one draw apart, and so do the picked row and an unpicked one.
        assertNotEquals(Screens.colour(proof.findViewById(R.id.progress_iv4)), Screens.colour(proof.findViewById(R.id.progress_iv3)));
        StaffListActivity picker = staff(proof, "王");
        assertTrue(Wait.until(() -> Ui.shown(picker).contains("王小明"), 5000));
        // Read before the click so the colour after it can be compared.
        int unpicked = Screens.colour(icon(picker, "王小明"));
        icon(picker, "王小明").performClick();
        Ui.shown(picker);
        assertNotEquals(unpicked, Screens.colour(icon(picker, "王小明")));
        // tv_staff_list shows the names picked so far; with one pick it is just that name, and
        // after a drop it is empty.
        assertEquals("王小明", ((TextView) picker.findViewById(R.id.tv_staff_list)).getText().toString());
        Ui.tap(picker.findViewById(R.id.tv_confirm));
        // isFinishing turns true once confirm closes the picker.
        assertTrue(Wait.until(picker::isFinishing, 5000));

        // A new proof is opened, so its subordinate list comes from a fresh load rather than from
        // the first screen's state.
        ApplyManagerProofActivity again = open();
        // The proof's own list of subordinates, read from the server on resume.
        ManagerProofAdapter listed = (ManagerProofAdapter) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(Wait.until(() -> listed.getData().size() == 1, 5000));
        assertEquals("王小明", listed.getData().get(0).chineseName);
        Ui.tap(again.findViewById(R.id.btn_ida_next));
        assertEquals(ApplyCelebrityRecordActivity.class.getName(), Ui.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void aDroppedStaffStaysDroppedAfterAnotherSearch() {
        StaffListActivity picker = staff(open(), "王");
        assertTrue(Wait.until(() -> Ui.shown(picker).contains("王小明"), 5000));
        icon(picker, "王小明").performClick();
        Ui.tap(picker.findViewById(R.id.tv_confirm));
        assertTrue(Wait.until(picker::isFinishing, 5000));

        // Opened again, the staff is listed as picked; dropping it and searching again keeps it dropped.
        ApplyManagerProofActivity proof = open();
        ManagerProofAdapter listed = (ManagerProofAdapter) ((RecyclerView) proof.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(Wait.until(() -> listed.getData().size() == 1, 5000));
        StaffListActivity again = staff(proof, "王");
        // Ui.loaded is awaited after opening and again after the repeat search, so icon reads rows
        // from a finished search.
        assertTrue(Wait.until(() -> Ui.loaded(again), 5000));
        Ui.shown(again);
        // isActivated marks a row as picked, and a staff member already on the proof starts
        // activated.
        assertTrue(icon(again, "王小明").isActivated());
        icon(again, "王小明").performClick();
        Ui.tap(again.findViewById(R.id.iv_search_staff));
        assertTrue(Wait.until(() -> Ui.loaded(again), 5000));
        Ui.shown(again);
        // After the drop and a new search, the row must stay unactivated and the picked-names text
        // must be empty.
        assertFalse(icon(again, "王小明").isActivated());
        assertEquals("", ((TextView) again.findViewById(R.id.tv_staff_list)).getText().toString());
    }

    @Test
    public void emptySearchOtherManagersStaffAndNoChangeAreRefused() {
        ApplyManagerProofActivity proof = open();
        StaffListActivity picker = staff(proof, "");
        // Toasts.last returns the latest toast, which must be the prompt that an empty search
        // gives.
        assertEquals("请输入名字或邮箱,手机号进行查找", Toasts.last());

        ((EditText) picker.findViewById(R.id.et_search)).setText("李");
        Ui.tap(picker.findViewById(R.id.iv_search_staff));
        assertTrue(Wait.until(() -> Ui.shown(picker).contains("李大同"), 5000));
        // This staff member belongs to another manager, so picking is refused with
        // member_choose_hint2 and the icon stays unactivated.
        View taken = icon(picker, "李大同");
        taken.performClick();
        assertEquals(picker.getString(R.string.member_choose_hint2), Toasts.last());
        assertFalse(taken.isActivated());

        // With nothing picked, confirm must leave the picker open.
        Ui.tap(picker.findViewById(R.id.tv_confirm));
        assertFalse(picker.isFinishing());
        // The server's request log must hold no addSubordinate call, so none of the refused steps
        // reached the server.
        assertEquals(0, server.state().requestLog().stream().filter(l -> l.contains("addSubordinate")).count());
    }
}
