/*
 * Immutable calendar entry for CalendarUtils.addCalendarEvent, which writes its fields into a
 * system calendar event and adds a reminder when advanceTime is positive.
 */
package com.quarovan.ida.util;

/**
 * 日历事件
 */
public class CalendarEvent {

    private String title;
    private String description;
    private String eventLocation;
    /**
     * start and end are epoch milliseconds, the form the DTSTART and DTEND columns take.
     */
    private long start;
    private long end;
    //提前提醒的分钟数,0 为不提醒
    private int advanceTime;
    /**
     * Recurrence rule for the RRULE column; null or empty makes a single event.
     */
    private String rRule;
    /**
     * Null or empty means the device's default time zone.
     */
    private String timeZone;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end, int advanceTime, String rRule, String timeZone) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
        this.timeZone = timeZone;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
