package com.soldeno.lysn.calendar.domains;

/**
 * A calendar push message: the calendar part, whether to show a notification and the sound to
 * play.
 */
public class CalendarPushMessageInfo {
    private CalendarPushMessage calendar;
    private boolean noti;
    private String sound;

    public CalendarPushMessage getCalendar() {
        return calendar;
    }

    public boolean isNoti() {
        return noti;
    }

    public String getSound() {
        return sound;
    }
}
