package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

/**
 * Every field except the two lists is final and set once; only attachFileInfo and attendeeList can
 * be replaced later.
 */
@SuppressWarnings("unused")
public final class RequestPostCalendar extends BaseRequest {
    private final String useridx;
    private final long moimIdx;
    private final String title;
    private final String startDate;
    private final String endDate;
    private final Integer allDayFlag;
    private final String description;
    /**
     * Boxed so it can be null, unlike moimIdx, which always holds a value.
     */
    private final Long calendarIdx;
    private final String etcMetaData;
    private List<? extends Map<String, ?>> attachFileInfo;
    private final Integer calendarAuth;
    private List<? extends Map<String, ?>> attendeeList;
    private final Integer type;

    public RequestPostCalendar(String useridx, long moimIdx, String title, String startDate, String endDate, Integer allDayFlag, String description, Long calendarIdx, String etcMetaData, List<? extends Map<String, ?>> attachFileInfo, Integer calendarAuth, List<? extends Map<String, ?>> attendeeList, Integer type) {
        this.useridx = useridx;
        this.moimIdx = moimIdx;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDayFlag = allDayFlag;
        this.description = description;
        this.calendarIdx = calendarIdx;
        this.etcMetaData = etcMetaData;
        this.attachFileInfo = attachFileInfo;
        this.calendarAuth = calendarAuth;
        this.attendeeList = attendeeList;
        this.type = type;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    public final String getTitle() {
        return title;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final Integer getAllDayFlag() {
        return allDayFlag;
    }

    public final String getDescription() {
        return description;
    }

    public final Long getCalendarIdx() {
        return calendarIdx;
    }

    public final String getEtcMetaData() {
        return etcMetaData;
    }

    /**
     * The cast only changes the static type and is unchecked; it returns the stored list, so its
     * maps keep whatever types they had.
     */
    public final List<Map<String, Object>> getAttachFileInfo() {
        return (List<Map<String, Object>>) attachFileInfo;
    }

    public final void setAttachFileInfo(List<? extends Map<String, ?>> attachFileInfo) {
        this.attachFileInfo = attachFileInfo;
    }

    public final Integer getCalendarAuth() {
        return calendarAuth;
    }

    /**
     * Same unchecked cast as getAttachFileInfo; the stored list is returned as is.
     */
    public final List<Map<String, Object>> getAttendeeList() {
        return (List<Map<String, Object>>) attendeeList;
    }

    public final void setAttendeeList(List<? extends Map<String, ?>> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public final Integer getType() {
        return type;
    }
}
