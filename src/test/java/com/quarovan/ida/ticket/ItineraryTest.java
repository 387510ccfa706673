/*
 * Checks the personal itinerary screen, opened for the meeting of division 1, against the stub
 * server's ticket-member data. An order is first created unpaid, and the screen then shows the
 * no-data toast and leaves its ViewPager without an adapter. After the test marks the order paid
 * in the server state, the screen shows one tab per itinerary day and a date strip with the same
 * count. The second test also rewrites the seed itinerary in place before opening, adding an
 * undated first entry and a today flag. This checks which tab the screen opens on.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketPersonalTravelActivity;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My itinerary: no paid ticket of the meeting gives no dates ("no data"); with one (paid
 * by the test) each meeting day is a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {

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

    /**
     * The meeting extra carries only divisionId, and the component is set by class name so the
     * activity receives the intent with its extra.
     */
    private static TicketPersonalTravelActivity open() {
        GetMeetingConfig meeting = new GetMeetingConfig();
        meeting.divisionId = 1;
        Intent intent = new Intent().putExtra("param1", meeting);
        intent.setClassName("com.quarovan.ida", TicketPersonalTravelActivity.class.getName());
        return Robolectric.buildActivity(TicketPersonalTravelActivity.class, intent).setup().get();
    }

    @Test
    public void meetingDaysShownOnlyWithAPaidTicket() throws Exception {
        // The new order starts unpaid, which is the state the first half of the test relies on.
        TicketOrderModel order = ServiceGenerager.createService()
                .createOrder(IdaParams.createOrder(1, 1, 0, 0)).execute().body().data;
        TicketPersonalTravelActivity none = open();
        // With no paid ticket the screen reports no data by toast only, so the toast text is what
        // is polled.
        assertTrue(Wait.until(() -> none.getString(R.string.no_data).equals(IdaTickets.toast()), 5000));
        assertEquals(null, ((ViewPager) none.findViewById(R.id.viewpager)).getAdapter());

        // Payment is recorded straight in the server state under the key ticketOrder: followed by
        // the order id; no pay screen is involved.
        server.state().markPaid("ticketOrder:" + order.getId());
        TicketPersonalTravelActivity trip = open();
        ViewPager days = trip.findViewById(R.id.viewpager);
        // The wait covers the adapter being set as well as filled; two tabs match the two days of
        // the seed itinerary.
        assertTrue(Wait.until(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2, 5000));
        // Page titles put the day and the year on two lines.
        assertEquals("01/10\n2027", days.getAdapter().getPageTitle(0).toString());
        // The date strip lists the same number of days as the pager has tabs.
        assertEquals(2, ((RecyclerView) trip.findViewById(R.id.recycler_date)).getAdapter().getItemCount());
    }

    @Test
    public void todayOpensAfterAnEntryWithoutADate() throws Exception {
        TicketOrderModel order = ServiceGenerager.createService()
                .createOrder(IdaParams.createOrder(1, 1, 0, 0)).execute().body().data;
        // Both the payment and the seed edits are made before open, because the screen reads the
        // itinerary on its first load.
        server.state().markPaid("ticketOrder:" + order.getId());
        // The second day is today, and the list starts with an entry that has no date.
        JsonObject itinerary = server.state().seed().idaTicketMember.getAsJsonObject("itinerary");
        // The new list is the undated entry followed by the seed's days, so index 1 is the first
        // seed day and index 2 the second.
        JsonArray dates = new JsonArray();
        JsonObject undated = new JsonObject();
        undated.addProperty("date", "");
        undated.add("timeList", new JsonArray());
        dates.add(undated);
        dates.addAll(itinerary.getAsJsonArray("dateList"));
        // addAll keeps the seed's own JsonObjects, so the today flag is written into the second
        // seed day itself.
        dates.get(2).getAsJsonObject().addProperty("todayFlag", true);
        // Replacing dateList in the seed object is what the server answers from when the screen
        // opens.
        itinerary.add("dateList", dates);

        TicketPersonalTravelActivity trip = open();
        ViewPager days = trip.findViewById(R.id.viewpager);
        // Still two tabs from three entries: the undated entry gives no tab, so a tab's position
        // is one less than its entry's index.
        assertTrue(Wait.until(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2, 5000));
        // The current page is the flagged day, so the screen finds today even after an entry with
        // no date has shifted the indexes.
        assertEquals("01/11\n2027", days.getAdapter().getPageTitle(days.getCurrentItem()).toString());
    }
}
