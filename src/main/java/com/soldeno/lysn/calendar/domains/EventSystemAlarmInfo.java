package com.soldeno.lysn.calendar.domains;

import java.io.Serializable;
import java.util.List;

/**
 * The system alarms set on this device for one event: the times still to ring, the event's start,
 * title and all-day flag, and the id the alarms are registered under.
 */
public class EventSystemAlarmInfo implements Serializable {
    private static final long serialVersionUID = 19682561534742170L;

    private long calendarIdx;
    private long startMillis;
    private String title;
    private boolean allDay;
    private List<Long> alarmMillisList;
    private int uniqueId;

    public long getCalendarIdx() {
        return calendarIdx;
    }

    public void setCalendarIdx(long calendarIdx) {
        this.calendarIdx = calendarIdx;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public List<Long> getAlarmMillisList() {
        return alarmMillisList;
    }

    public void setAlarmMillisList(List<Long> alarmMillisList) {
        this.alarmMillisList = alarmMillisList;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }
}
