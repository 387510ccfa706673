/*
 * Adds events to the Android system calendar through CalendarContract. addCalendarEvent checks
 * both calendar permissions and then finds a writable calendar or creates a local one. It inserts
 * the event and, when a lead time is set, a reminder row tied to the new event id. Results are
 * codes rather than exceptions: 0 for done, -1 for any failure, -2 for a missing permission.
 */
package com.quarovan.ida.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * 系统日历
 */
public class CalendarUtils {

    private static final String CALENDAR_NAME = "IDA";
    private static final String CALENDAR_ACCOUNT_NAME = "IDA";
    private static final String CALENDAR_DISPLAY_NAME = "IDA";

    /**
     * 插入日历事件
     *
     * @return 0 成功,-1 失败,-2 没有权限
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // READ and WRITE must both be granted; this check runs first, so no query is made without
        // them.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        long calendarId = obtainCalendarAccountId(context);
        // -1 here means no writable calendar was found and creating one also failed.
        if (calendarId < 0) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
        event.put(CalendarContract.Events.DTSTART, calendarEvent.getStart());
        event.put(CalendarContract.Events.DTEND, calendarEvent.getEnd());
        // HAS_ALARM is 1 only when a reminder row will be added below.
        event.put(CalendarContract.Events.HAS_ALARM, calendarEvent.getAdvanceTime() > 0 ? 1 : 0);
        String timeZone = TextUtils.isEmpty(calendarEvent.getTimeZone()) ? TimeZone.getDefault().getID() : calendarEvent.getTimeZone();
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
        if (!TextUtils.isEmpty(calendarEvent.getRRule())) {
            event.put(CalendarContract.Events.RRULE, calendarEvent.getRRule());
        }
        Uri eventUri;
        try {
            // A provider exception is caught and reported as -1, the same as a null uri.
            eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        if (eventUri == null) {
            return -1;
        }
        if (calendarEvent.getAdvanceTime() > 0) {
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned uri, so a uri ending in
            // /42 gives 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The event row is already inserted at this point, so a failed reminder returns -1
            // with the event left in the calendar.
            if (context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 取日历账户 id,没有时新建一个本地账户
     */
    private static long obtainCalendarAccountId(Context context) {
        // An existing writable calendar is used first; a new local one is created only when none
        // is found.
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return createCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        Cursor cursor = null;
        try {
            // The first calendar with at least contributor access is used, whatever account owns
            // it, including one made earlier by createCalendarAccount.
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            // No matching rows gives -1, and a query exception also gives -1 after its stack trace
            // is printed.
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static long createCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF2196F3);
        // Owner access is above the contributor threshold, so checkCalendarAccount finds this
        // calendar on later calls.
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Creating a calendar needs the sync-adapter caller flag plus the account name and type in
        // the uri; without them the provider refuses the insert.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, value);
            // The new calendar id is the uri's last segment; a null uri or a thrown exception
            // gives -1.
            return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
