/*
 * Exercises the mailing address form, opened with a UserData carrying an area id and address type
 * 1. The first test taps save with empty fields and sees each refusal as a toast in turn. It then
 * fills the form and checks that the address comes back as the activity result, is listed by the
 * server and is loaded into a reopened form. The second test opens the form for area 16 and goes
 * to the location search for result. It feeds that screen a search answer through its listener and
 * carries the picked place back into the form.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.activity.SearchLocationActivity;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.stub.server.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Mailing addresses: an incomplete form is refused on the screen; a complete one is saved
 * on the server, handed back to the caller and shown when the form opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MailAddressTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MailAddressActivity open() {
        // Area 1 is used wherever the test does not go through the location search.
        return open(1);
    }

    private static MailAddressActivity open(int area) {
        UserData user = new UserData();
        user.setAreaId(area);
        user.setAddressType(1);
        Intent intent = new Intent().putExtra("param1", user);
        intent.setClassName("com.quarovan.ida", MailAddressActivity.class.getName());
        return Robolectric.buildActivity(MailAddressActivity.class, intent).setup().get();
    }

    /**
     * Works for any TextView found by id, whether an EditText or a plain label.
     */
    private static void type(Activity a, int id, String text) {
        ((android.widget.TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void incompleteAddressRefusedCompleteOneSavedAndShownAgain() throws Exception {
        MailAddressActivity form = open();
        // Waits until the form's own address query has been sent, so the form's first load has
        // started before the taps below.
        Wait.until(() -> server.state().requestLog().contains("POST ida/v1/address/query/1"), 5000);
        Ui.tap(form.findViewById(R.id.toolbar_tv_right));
        // With every field empty, the first refusal names the post code; the longer wait covers a
        // toast shown late.
        assertTrue(Wait.until(() -> form.getString(R.string.postcode_hint).equals(IdaTickets.toast()), 8000));
        type(form, R.id.et_post_code, "100000");
        Ui.tap(form.findViewById(R.id.toolbar_tv_right));
        // With the post code filled in, the next refusal is the user-setting hint, and the form
        // must stay open.
        assertTrue(Wait.until(() -> form.getString(R.string.user_setting_hint).equals(IdaTickets.toast()), 8000));
        assertFalse(form.isFinishing());

        type(form, R.id.et_user_name, "张三");
        type(form, R.id.et_area_code, "86");
        type(form, R.id.et_mobile, "13800000001");
        type(form, R.id.et_address1, "北京市");
        type(form, R.id.et_adress, "长安街 1 号");
        // All fields filled: save must send the address and finish the form with RESULT_OK.
        Ui.tap(form.findViewById(R.id.toolbar_tv_right));
        assertTrue(Wait.until(form::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The result extra holds the street line as address2.
        assertEquals("长安街 1 号", ((AddressModel) shadowOf(form).getResultIntent().getSerializableExtra("param1")).getAddress2());

        // Read back through the app's own service under the same session; a size of exactly 1
        // shows a single save.
        List<AddressModel> saved = ServiceGenerager.createService().getAddressList().execute().body().data;
        assertEquals(1, saved.size());
        assertEquals("张三", saved.get(0).getUsername());

        // A reopened form loads the saved address by itself; the wait covers the reply to its
        // query.
        MailAddressActivity again = open();
        EditText name = again.findViewById(R.id.et_user_name);
        assertTrue(Wait.until(() -> "张三".equals(name.getText().toString()), 5000));
    }

    @Test
    public void mainlandAreaIsSearchedAndPicked() throws Exception {
        MailAddressActivity form = open(16);
        // ButterKnife's click guard may still be closed by an earlier click, so it is opened
        // before each screen's first performClick.
        IdaTickets.enableClicks();
        form.findViewById(R.id.rl_area).performClick();
        // The area row starts the search for result; this same intent is used below to hand the
        // result back to the form.
        Intent search = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchLocationActivity page = IdaTickets.open(search);
        IdaTickets.enableClicks();
        // Confirming with nothing searched is refused with the address hint, which can be posted
        // late, hence toastShows rather than a single read.
        page.findViewById(R.id.toolbar_tv_right).performClick();
        assertTrue(IdaTickets.toastShows(page.getString(R.string.address_hint)));

        // AMap's answer as its listener gets it (the map service is an outside host, not called here).
        PoiItem place = new PoiItem("B000A83M61", new LatLonPoint(39.9, 116.4), "天安门", "东长安街");
        // City and district are set because the form joins city, district and place title: 北京市 +
        // 东城区 + 天安门 gives the expected field text.
        place.setCityName("北京市");
        place.setAdName("东城区");
        // The answer is passed straight to onPoiSearched with the code the page accepts, so its
        // one place fills the list.
        page.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("天安门", "", ""), null, null, null, 20, 1, new ArrayList<>(Collections.singletonList(place))), 1000);
        // Tapping the only row picks the place and finishes the page.
        IdaTickets.row(page.findViewById(R.id.listview), 0).performClick();
        assertTrue(page.isFinishing());
        // Robolectric does not route results between activities, so the page's result intent is
        // handed to the form by hand with the original request.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("北京市东城区天安门", ((TextView) form.findViewById(R.id.et_area)).getText().toString());
    }
}
