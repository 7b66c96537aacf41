package com.soldeno.lysn.calendar.domains;

/**
 * A calendar event as the server sends it: the event itself, the signed-in member's part in it
 * (alarms, export to the device calendar), and the system alarm set for it on this device.
 */
public class Event {
    private CalendarInfo calendarInfo;
    private MemberInfo memberInfo;
    private EventSystemAlarmInfo eventSystemAlarmInfo;

    public CalendarInfo getCalendarInfo() {
        return calendarInfo;
    }

    public void setCalendarInfo(CalendarInfo calendarInfo) {
        this.calendarInfo = calendarInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public EventSystemAlarmInfo getEventSystemAlarmInfo() {
        return eventSystemAlarmInfo;
    }

    public void setEventSystemAlarmInfo(EventSystemAlarmInfo eventSystemAlarmInfo) {
        this.eventSystemAlarmInfo = eventSystemAlarmInfo;
    }
}
