/*
 * Tests the IDA pickers both on their own and from the information form, against a stub server
 * with a logged-in user. The country-code picker is built directly, and its server requests are
 * counted in the stub's request log. The area picker gets a province tree saved straight into
 * UserDataStore. The form-driven tests first build MainActivity so that the company list and
 * province tree are fetched and stored. They then tap a form row, build the picker from the intent
 * the form started, tap rows, and hand the picker's result back to the form the way a closing
 * screen would.
 */
package com.quarovan.instory.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.ida.IDAInfomationActivity;
import com.quarovan.instory.mine.ida.IDASelectAreaActivity;
import com.quarovan.instory.mine.ida.IDASelectComPanyActivity;
import com.quarovan.instory.mine.ida.IDASelectCountryCodeActivity;
import com.quarovan.instory.mine.ida.PageJumpBean;
import com.quarovan.instory.mine.select.AreaBean;
import com.quarovan.stub.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The country-code, area and company pickers of the application forms: codes come from the
 * server once and are kept; the area goes province, city, (district) from the stored province tree;
 * the company tapped in its letter group is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaPickersTest {

    /**
     * Fresh stub per test; its request log is what codeRequests counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        IdaApplicationTest.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long codeRequests() {
        // Counts requests whose path ends in option/dict/single/1, whatever comes before it, so
        // repeated fetches of the country codes can be told apart.
        return server.state().requestLog().stream().filter(l -> l.endsWith("option/dict/single/1")).count();
    }

    @Test
    public void countryCodesLoadedOnceMarkedAndThePickedOneHandedBack() {
        Intent intent = new Intent().putExtra("param1", "86");
        // The current code 86 is passed in param1; the stub answers with one code, so one row is
        // expected.
        IDASelectCountryCodeActivity first = Robolectric.buildActivity(IDASelectCountryCodeActivity.class, intent).setup().get();
        RecyclerView list = first.findViewById(R.id.recycler_select_area_code);
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        TextView china = IdaTickets.row(list, 0).findViewById(R.id.actionSheetText);
        assertTrue(china.getText().toString().endsWith("+86"));
        // Opened with 86 passed in, that row stays enabled.
        assertTrue(china.isEnabled());

        IDASelectCountryCodeActivity again = Robolectric.buildActivity(IDASelectCountryCodeActivity.class).setup().get();
        RecyclerView cached = again.findViewById(R.id.recycler_select_area_code);
        // The second picker shows the kept codes at once, without a wait, and the request count
        // stays at 1.
        assertEquals(1, cached.getAdapter().getItemCount());
        assertEquals(1, codeRequests());
        // Opened with no current code, the same row is disabled.
        assertFalse(((TextView) IdaTickets.row(cached, 0).findViewById(R.id.actionSheetText)).isEnabled());

        IdaTickets.row(cached, 0).performClick();
        // Tapping the row sets RESULT_OK and returns an OptionModel keyed 86 in param1.
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(86, ((OptionModel) shadowOf(again).getResultIntent().getSerializableExtra("param1")).key);
    }

    @Test
    public void noCountryCodesOnTheServerLeavesThePickerEmptyAndAsksAgain() {
        // Removing countryCode from the stub's options makes the reply carry no codes.
        server.state().seed().instoryHome.getAsJsonObject("options").remove("countryCode");
        IDASelectCountryCodeActivity first = Robolectric.buildActivity(IDASelectCountryCodeActivity.class).setup().get();
        assertTrue(Wait.until(() -> codeRequests() == 1, 5000));
        // The codes' reply is handled: the screen's loading dialog is down.
        assertTrue(Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        assertEquals(0, ((RecyclerView) first.findViewById(R.id.recycler_select_area_code)).getAdapter().getItemCount());
        // Nothing was kept from the empty reply, so the next picker asks the server again and the
        // count reaches 2.
        Robolectric.buildActivity(IDASelectCountryCodeActivity.class).setup();
        assertTrue(Wait.until(() -> codeRequests() == 2, 5000));
    }

    /**
     * Builds one tree node; the children are copied into a mutable ArrayList, so an empty varargs
     * gives an empty child list, not null.
     */
    private static ProvinceCityModel area(int value, String label, ProvinceCityModel... children) {
        ProvinceCityModel m = new ProvinceCityModel();
        m.setValue(value);
        m.setLabel(label);
        m.setChildren(new ArrayList<>(Arrays.asList(children)));
        return m;
    }

    @Test
    public void areaPickedProvinceCityDistrictOrCityOnlyAndResetStartsOver() {
        List<ProvinceCityModel> tree = new ArrayList<>(Arrays.asList(
                area(44, "广东省", area(4401, "广州市", area(440106, "天河区")), area(4403, "深圳市", area(440305, "南山区"))),
                area(11, "北京市", area(1101, "北京市", area(110105, "朝阳区")))));
        // Saved straight into the store, so the picker reads this tree instead of a fetched one.
        UserDataStore.saveProvinceCityList(tree);

        // With districts: province, city, district; the previous choice shown first.
        AreaBean withArea = new AreaBean();
        // hasArea asks for the district level; province 44 and city 4403 are preselected, so their
        // labels fill the headers.
        withArea.setHasArea(true);
        withArea.setProvinceId(44);
        withArea.setCityId(4403);
        IDASelectAreaActivity picker = Robolectric.buildActivity(IDASelectAreaActivity.class,
                new Intent().putExtra("param1", withArea)).setup().get();
        assertEquals("广东省", ((TextView) picker.findViewById(R.id.tv_provice)).getText().toString());
        assertEquals("深圳市", ((TextView) picker.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.rl_area).getVisibility());
        RecyclerView list = picker.findViewById(R.id.recycler_select_area);
        // The list starts on the two provinces; tapping province 44 shows its two cities, and
        // tapping city 4403 moves on to its districts.
        assertEquals(2, list.getAdapter().getItemCount());
        IdaTickets.row(list, 0).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        IdaTickets.row(list, 1).performClick();
        // Reset goes back to the provinces; then pick again down to the district.
        picker.findViewById(R.id.rl_province).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        // Province 44, then city 4401, leaves the single district 440106; tapping it ends the
        // pick.
        IdaTickets.row(list, 0).performClick();
        IdaTickets.row(list, 0).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        IdaTickets.row(list, 0).performClick();
        ProvinceCityModel picked = (ProvinceCityModel) shadowOf(picker).getResultIntent().getSerializableExtra("param1");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries all three ids, and its name joins the three labels with no separator.
        assertEquals(44, picked.getProviceId());
        assertEquals(4401, picked.getCityId());
        assertEquals(440106, picked.getAreaId());
        assertEquals("广东省广州市天河区", picked.getProviceCityName());

        // Without districts the city ends the choice.
        IDASelectAreaActivity cityOnly = Robolectric.buildActivity(IDASelectAreaActivity.class,
                new Intent().putExtra("param1", new AreaBean())).setup().get();
        // A default AreaBean does not ask for districts, so the district header is hidden.
        assertEquals(View.GONE, cityOnly.findViewById(R.id.rl_area).getVisibility());
        RecyclerView cities = cityOnly.findViewById(R.id.recycler_select_area);
        // Province 11 and then its only city 1101 end the pick; the name joins the province and
        // city labels, here the same label twice.
        IdaTickets.row(cities, 1).performClick();
        IdaTickets.row(cities, 0).performClick();
        assertEquals("北京市北京市", ((ProvinceCityModel) shadowOf(cityOnly).getResultIntent().getSerializableExtra("param1")).getProviceCityName());
    }

    /** The IDA information form, opened after the main screen has kept the company list and province tree. */
    private IDAInfomationActivity form() {
        UserDataStore.setAgreementAccepted(true);
        UserDataStore.setNotificationPrompted(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity fetches and stores the company list and the province tree; waiting for both
        // keeps the pickers from opening empty.
        assertTrue(Wait.until(() -> UserDataStore.getCompanyList() != null && UserDataStore.getProvinceCityList() != null, 8000));
        PageJumpBean page = new PageJumpBean();
        page.setSteps(1);
        ActivityController<IDAInfomationActivity> opened = Robolectric.buildActivity(IDAInfomationActivity.class, new Intent().putExtra("param1", page));
        // The form's own load (apply/getBaseInfo) replaces its data and rewrites its rows, so a pick waits for it.
        IDAUserDataModel before = opened.get().getUserData();
        IDAInfomationActivity info = opened.setup().get();
        // Compared by identity: getUserData returns a different object only after the load has
        // replaced it, so later picks are not overwritten.
        assertTrue(Wait.until(() -> info.getUserData() != before, 8000));
        return info;
    }

    /** Taps the form's row ROW and opens the picker it starts for a result. */
    private static <T extends Activity> T pickerOf(IDAInfomationActivity info, int row, Class<T> type, int requestCode) {
        com.quarovan.ida.TestMyApplication.openClickGate();
        info.findViewById(row).performClick();
        // The tapped row must start the expected picker with the expected request code; that same
        // intent is then used to build the picker.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the picker's result back to the form, as the closing picker does. */
    private static void handBack(IDAInfomationActivity info, Activity picker) {
        // The picker must already have finished; its code and data go back to the form against the
        // picker's own intent, and the looper is idled so the form redraws its rows.
        assertTrue(picker.isFinishing());
        shadowOf(info).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String career(IDAInfomationActivity info, int id) {
        // The id is looked up inside the career block, so only that block's view is read.
        return ((TextView) info.findViewById(R.id.ll_ida_career_info).findViewById(id)).getText().toString();
    }

    @Test
    public void companyFromTheServersListIsPickedInItsGroupAndShownOnTheForm() {
        IDAInfomationActivity info = form();
        IDASelectComPanyActivity picker = pickerOf(info, R.id.ll_ida_company_name, IDASelectComPanyActivity.class, 20);
        // option/company answers a flat list; the picker groups it by stroke count (traditional
        // Chinese here), one group a company, with the custom entry last.
        RecyclerView groups = picker.findViewById(R.id.recycler_company);
        // Four groups: one for each of the three companies, with the custom entry last.
        assertEquals(4, groups.getAdapter().getItemCount());
        View company = null;
        // Only the first three groups are searched, which leaves out the custom entry; each
        // group's first row is compared with the wanted name.
        for (int g = 0; g < 3 && company == null; g++) {
            View group = IdaTickets.row(groups, g);
            RecyclerView rows = group.findViewById(R.id.recycler_company_items);
            View row = IdaTickets.row(rows, 0);
            if ("遠航保險".equals(((TextView) row.findViewById(R.id.tv_company_name)).getText().toString())) {
                company = row;
                assertEquals("13", ((TextView) group.findViewById(R.id.tv_company_classify)).getText().toString());
            }
        }
        // If no group held the company, company stays null and this click throws.
        company.performClick();
        handBack(info, picker);
        assertEquals("遠航保險", career(info, R.id.tv_company_name));
    }

    @Test
    public void areaOfTheServersTreeIsPickedDownToTheDistrictAndShownOnTheForm() {
        IDAInfomationActivity info = form();
        IDASelectAreaActivity picker = pickerOf(info, R.id.ll_ida_city, IDASelectAreaActivity.class, 22);
        RecyclerView list = picker.findViewById(R.id.recycler_select_area);
        // The first row at the province level and again at the city level.
        IdaTickets.row(list, 0).performClick();
        IdaTickets.row(list, 0).performClick();
        // The form asks for the district: the city's districts follow, and one closes the picker.
        assertEquals(2, list.getAdapter().getItemCount());
        IdaTickets.row(list, 1).performClick();
        handBack(info, picker);
        // The form shows the province, city and district labels of the server's tree joined with
        // no separator.
        assertEquals("广东深圳福田", career(info, R.id.tv_city));
    }
}
