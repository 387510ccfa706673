/*
 * Drives the address list screen against a local stub server, signed in as the seed user. An empty
 * account shows the empty prompt. An address saved through the app's own service call then appears
 * as one row. Tapping that row starts the address form for result, and the model it hands back
 * replaces the row. A token overwritten in Hawk makes the next load fail and show the retry text.
 * setUp starts the server, points the app at it and signs in before each test, and tearDown stops
 * it.
 */
package com.quarovan.ida.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.activity.AddressManageActivity;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Address management: no address shows the empty prompt; a saved one is listed, its row
 * opens the address form and the edited address replaces the row; an expired sign-in shows the
 * retry page.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManageTest {

    /**
     * Created anew in setUp for every test and stopped in tearDown, so each test talks to its own
     * server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The app is pointed at this server before IdaTickets.login, so the login request goes to
        // it.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds a fresh activity through its whole start-up, so the screen loads again and
     * shows the server's data as it is at that moment.
     */
    private static AddressManageActivity open() {
        return Robolectric.buildActivity(AddressManageActivity.class).setup().get();
    }

    @Test
    public void savedAddressListedAndEditedEmptyAndSignInErrorsShown() throws Exception {
        AddressManageActivity empty = open();
        // The empty case is recognised by the prompt text among the screen's texts, polled for up
        // to 5 s because the load answers asynchronously.
        assertTrue(Wait.until(() -> Screens.texts(empty).contains(empty.getString(R.string.prompt_address_manage)), 5000));

        // Saved as the address form sends it.
        assertEquals("200", ServiceGenerager.createService().insertOrUpdateAddress(IdaParams.insertOrUpdateAddress(
                1, null, null, "张三", "86", "13800000001", "100000", "北京市", "长安街 1 号")).execute().body().code);
        // Opened after the insert, so this screen's first load already includes the saved address.
        AddressManageActivity screen = open();
        // The list is not looked up by id; it is read from the multi-state page's mContentView
        // field by reflection, which ties the test to that field name.
        RecyclerView list = org.robolectric.util.ReflectionHelpers.getField(screen.findViewById(R.id.common_multistatepage), "mContentView");
        // One saved address must give exactly one row.
        assertTrue(Wait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(list.isShown());
        // IdaTickets.row lays the list out first, so the view holder for position 0 exists and can
        // be read and clicked.
        android.view.View row = IdaTickets.row(list, 0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.item_addressee)).getText().toString());

        // Clicking the row must start MailAddressActivity for result, carrying a UserData in
        // param1 whose address type is 1.
        row.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MailAddressActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(1, ((UserData) edit.intent.getSerializableExtra("param1")).getAddressType());
        // Only the user name is set; the addressee text is then read from the same list, without
        // reopening the screen, to show that the returned model took the row's place.
        AddressModel edited = new AddressModel();
        edited.setUsername("李四");
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("param1", edited));
        assertEquals("李四", ((TextView) IdaTickets.row(list, 0).findViewById(R.id.item_addressee)).getText().toString());

        // Overwriting the stored token after the earlier screens have loaded affects only the next
        // load, which then shows the retry text instead of the list.
        Hawk.put("token", "expired");
        AddressManageActivity failed = open();
        assertTrue(Wait.until(() -> Screens.texts(failed).contains("加载失败,点击重试"), 5000));
    }
}
