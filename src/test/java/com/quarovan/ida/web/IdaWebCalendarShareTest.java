/*
 * Tests WebActivity's add-to-calendar prompt and its share button against a stub server with a
 * logged-in user. A calendar prompt opens an ErrorDialogFragment, and the page's answer stays
 * pending until one of its buttons is pressed. Calendar writes go through the app's content
 * resolver, whose recorded insert statements the tests inspect, and a fake cursor stands in for
 * the calendar account lookup. Permissions are granted or withheld through the shadow application,
 * and permission results are delivered by calling onRequestPermissionsResult directly. The share
 * test reads what ShareAction recorded as sent.
 */
package com.quarovan.ida.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.quarovan.ida.Model.WebModel;
import com.quarovan.ida.R;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.activity.WebActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.stub.server.StubServer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * ida: the in-app browser's add-to-calendar prompt (confirm, cancel, no permission) and its
 * share button.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaWebCalendarShareTest {

    /**
     * Carries one event nested under arguments.data.data.list. The inserted row must carry its
     * title, its start in milliseconds exactly, and its time zone.
     */
    private static final String REMINDER = "js://webview?data={\"action\":\"setCalendarReminder\",\"arguments\":"
            + "{\"data\":{\"data\":{\"list\":[{\"title\":\"IDA Live\",\"start\":1800000000000,\"end\":1800003600000,"
            + "\"timeZone\":\"Asia/Shanghai\"}]}}}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        IdaTickets.login(server);
        // The sent-share list is reached statically, so it is cleared here to keep one test's
        // shares from showing up in another.
        ShareAction.clearSentShares();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The title "IDA Live" is both the expected event title and the expected share title.
     */
    private WebActivity open() {
        WebModel model = new WebModel();
        model.setUrl(server.baseUrl() + "static/advert-1.png");
        model.setTitle("IDA Live");
        return Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("param1", model)).setup().get();
    }

    /** Sends the prompt; the answer lands in answer[0] once the page's question is settled. */
    private static boolean prompt(WebActivity activity, String message, String[] answer) {
        WebView web = activity.findViewById(R.id.wb_activew_page);
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                // The WebView takes the first answer only.
                if ("<none>".equals(answer[0])) {
                    answer[0] = ((JsPromptResult) r).getStringResult();
                }
            }
        });
        return shadowOf(web).getWebChromeClient().onJsPrompt(web, "", message, "", result);
    }

    /**
     * Idles so the dialog is attached, then takes the last ErrorDialogFragment found, which is the
     * newest when several exist. After clicking the given button it idles again so the answer and
     * any writes complete.
     */
    private static void press(WebActivity web, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        ErrorDialogFragment dialog = null;
        for (android.app.Fragment f : web.getFragmentManager().getFragments()) {
            if (f instanceof ErrorDialogFragment) {
                dialog = (ErrorDialogFragment) f;
            }
        }
        // Fails the test if the prompt did not open a dialog.
        assertNotNull(dialog);
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists every insert made through the application's content resolver, as recorded by the
     * Robolectric shadow.
     */
    private static List<ShadowContentResolver.InsertStatement> inserts() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
    }

    /** The phone has one calendar account (id 7). */
    private static void calendarAccount() {
        // moveToFirst always succeeds and every getLong returns 7. Whichever column the activity
        // reads for the calendar id, it gets 7. close does nothing.
        BaseCursor accounts = new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public long getLong(int column) { return 7L; }
            @Override public void close() { }
        };
        // Any query on the Calendars content URI returns this cursor.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, accounts);
    }

    /**
     * Returns the first insert into the Events URI, or null if there was none.
     */
    private static ContentValues event() {
        for (ShadowContentResolver.InsertStatement s : inserts()) {
            if (s.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                return s.getContentValues();
            }
        }
        return null;
    }

    @Test
    public void confirmedReminderGoesIntoTheCalendar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR);
        calendarAccount();
        WebActivity web = open();
        String[] answer = {"<none>"};
        assertTrue(prompt(web, REMINDER, answer));
        // Before a button is pressed, the page has no answer yet.
        assertEquals("<none>", answer[0]);
        press(web, R.id.btn_error);
        // Confirming answers "true" once the event has been written.
        assertEquals("true", answer[0]);

        ContentValues event = event();
        assertNotNull(event);
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("IDA Live", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1800000000000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals("Asia/Shanghai", event.getAsString(CalendarContract.Events.EVENT_TIMEZONE));
        // After the insert, the calendar app is opened at its content root.
        Intent calendar = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        assertEquals("content://com.android.calendar/", calendar.getDataString());
    }

    @Test
    public void cancelledOrUnpermittedReminderAddsNothingUntilGranted() {
        // No calendar permission is granted at first in this test.
        calendarAccount();
        WebActivity web = open();
        String[] answer = {"<none>"};
        assertTrue(prompt(web, REMINDER, answer));
        press(web, R.id.btn_cancel);
        // Cancelling answers "false", and the resolver records no insert at all.
        assertEquals("false", answer[0]);
        assertTrue(inserts().isEmpty());

        // Confirmed without the calendar permission: the page hears "false", nothing is written and
        // the permission is asked for; once granted, the event goes in.
        String[] second = {"<none>"};
        assertTrue(prompt(web, REMINDER, second));
        press(web, R.id.btn_error);
        assertEquals("false", second[0]);
        assertNull(event());
        // Exactly one activity is started, the permission request, and no calendar view follows
        // it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(web).getNextStartedActivity().getAction());
        assertNull(shadowOf(web).getNextStartedActivity());
        // WRITE_CALENDAR is the first permission requested.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR);
        // Robolectric does not answer permission requests itself, so the grant is delivered by
        // hand. The pending event is then written without a new prompt.
        web.onRequestPermissionsResult(1188374, new String[]{Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("IDA Live", event().getAsString(CalendarContract.Events.TITLE));
    }

    @Test
    public void reminderGoesInOnceWhenWriteThenReadIsGranted() {
        calendarAccount();
        WebActivity web = open();
        String[] answer = {"<none>"};
        assertTrue(prompt(web, REMINDER, answer));
        press(web, R.id.btn_error);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR);
        web.onRequestPermissionsResult(1188374, new String[]{Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED});
        web.onRequestPermissionsResult(1188373, new String[]{Manifest.permission.READ_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Both grants arrive, yet only one Events insert is made. The second result must not write
        // the pending event again.
        assertEquals(1, inserts().stream().filter(s -> s.getUri().equals(CalendarContract.Events.CONTENT_URI)).count());
    }

    @Test
    public void shareButtonSharesThePage() {
        // Grants the storage and media permissions up front, so the test does not depend on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package under this name with the shadow package manager before the activity
        // opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        PreferenceConfig.setAgreePrivacyPolicy(true);
        WebActivity web = open();
        Ui.tap(web.findViewById(R.id.toolbar_iv_right));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the first item of the latest AlertDialog. The share is only recorded after the
        // looper idles.
        shadowOf(board).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The shared media is a web card whose title and URL match the WebModel's.
        UMWeb card = (UMWeb) ShareAction.getSentShares().get(0).getMedia();
        assertEquals("IDA Live", card.getTitle());
        assertEquals(server.baseUrl() + "static/advert-1.png", card.toUrl());

        // Without privacy consent the share board never opens.
        ShareAction.clearSentShares();
        // Consent is withdrawn on the same activity, so this tap must produce no share.
        PreferenceConfig.setAgreePrivacyPolicy(false);
        Ui.tap(web.findViewById(R.id.toolbar_iv_right));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShareAction.getSentShares().isEmpty());
    }
}
