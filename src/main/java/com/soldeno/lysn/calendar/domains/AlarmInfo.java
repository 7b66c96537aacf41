package com.soldeno.lysn.calendar.domains;

/**
 * An alarm of the calendar's alarm list: what happened (messageCode), to which event, who caused
 * it and when.
 */
public class AlarmInfo {
    private String messageCode;
    private long calendarIdx;
    private String requestUserIdx;
    private String title;
    private String startDate;
    private String endDate;
    private int allDayFlag;
    private String created;

    public String getMessageCode() {
        return messageCode;
    }

    public long getCalendarIdx() {
        return calendarIdx;
    }

    public String getRequestUserIdx() {
        return requestUserIdx;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAllDayFlag() {
        return allDayFlag;
    }

    public String getCreated() {
        return created;
    }
}
