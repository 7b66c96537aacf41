/*
 * Request body describing a calendar entry within a moim, built through one of two constructors.
 * The full constructor copies all thirteen arguments as given; the masked constructor forwards to
 * it after nulling the arguments whose bits are set, so a caller can leave values out by bit. Only
 * the attachment and attendee lists can change after construction, through their setters, and
 * their getters cast the wildcard lists to List<Map<String, Object>>.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class RequestPostCalendar extends BaseRequest {
    private final String useridx;
    /**
     * A primitive long, so unlike every other field it cannot be null and is 0 at the least when
     * unset by the caller.
     */
    private final long moimIdx;
    private final String title;
    private final String startDate;
    private final String endDate;
    private final Integer allDayFlag;
    private final String description;
    private final Long calendarIdx;
    private final String etcMetaData;
    /**
     * Not final, unlike most neighbours, so setAttachFileInfo can swap the list after
     * construction; attendeeList below works the same way.
     */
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

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestPostCalendar(String useridx, long moimIdx, String title, String startDate, String endDate, Integer allDayFlag, String description, Long calendarIdx, String etcMetaData, List<? extends Map<String, ?>> attachFileInfo, Integer calendarAuth, List<? extends Map<String, ?>> attendeeList, Integer type, int mask, DefaultConstructorMarker marker) {
        // Bits are tested from 1 upward, but the value 2 is never checked because moimIdx, a
        // primitive, is always passed through. For example mask 5 (1 | 4) nulls useridx and title
        // and keeps everything else, and mask 0 forwards every argument unchanged. The marker
        // argument is not read.
        this((mask & 1) != 0 ? null : useridx,
                moimIdx,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : startDate,
                (mask & 16) != 0 ? null : endDate,
                (mask & 32) != 0 ? null : allDayFlag,
                (mask & 64) != 0 ? null : description,
                (mask & 128) != 0 ? null : calendarIdx,
                (mask & 256) != 0 ? null : etcMetaData,
                (mask & 512) != 0 ? null : attachFileInfo,
                (mask & 1024) != 0 ? null : calendarAuth,
                (mask & 2048) != 0 ? null : attendeeList,
                (mask & 4096) != 0 ? null : type);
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

    public final List<Map<String, Object>> getAttachFileInfo() {
        // The cast only changes the static type; the returned list is the stored one, so changes a
        // caller makes to it show up in this request.
        return (List<Map<String, Object>>) attachFileInfo;
    }

    public final void setAttachFileInfo(List<? extends Map<String, ?>> attachFileInfo) {
        this.attachFileInfo = attachFileInfo;
    }

    public final Integer getCalendarAuth() {
        return calendarAuth;
    }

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
