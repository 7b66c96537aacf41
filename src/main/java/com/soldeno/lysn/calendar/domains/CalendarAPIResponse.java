package com.soldeno.lysn.calendar.domains;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

/**
 * The reply of the calendar API. ret tells success (null when missing) and errorCode the failure;
 * each call fills the parts it returns: the event, the events and holidays of a period, the
 * indexes deleted or failed, the alarm, and the users the events name.
 */
public class CalendarAPIResponse {

    public Boolean ret;
    public int errorCode;
    public Event info;
    public List<Event> calendarInfoList;
    public List<Event> holidayInfoList;
    public List<Long> delCalendarIdxList;
    public List<Long> failCalendarIdxList;
    public List<UserInfo> userInfoList;
    /**
     * -1 when the reply names no alarm.
     */
    public long alarmIdx = -1;
}
