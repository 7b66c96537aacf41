/*
 * Describes a calendar entry update: a required user index and moimIdx, plus an optional title,
 * dates, all-day flag, description, entry index, metadata, attachment and attendee lists,
 * permission and type. All fields except the two lists are final, so only attachFileInfo and
 * attendeeList can change after construction. There is no no-argument constructor, so every
 * instance has passed the null check on useridx.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutCalendar extends BaseRequest {
    private final String useridx;
    private final long moimIdx;
    private final String title;
    private final String startDate;
    private final String endDate;
    private final Integer allDayFlag;
    private final String description;
    private final Long calendarIdx;
    private final String etcMetaData;
    /**
     * Each attachment is a loosely typed key-value map. The wildcard type lets callers pass a list
     * of any Map subtype.
     */
    private List<? extends Map<String, ? extends Object>> attachFileInfo;
    private final Integer calendarAuth;
    private List<? extends Map<String, ? extends Object>> attendeeList;
    private final Integer type;

    public final String getUseridx() { return useridx; }
    public final long getMoimIdx() { return moimIdx; }
    public final String getTitle() { return title; }
    public final String getStartDate() { return startDate; }
    public final String getEndDate() { return endDate; }
    public final Integer getAllDayFlag() { return allDayFlag; }
    public final String getDescription() { return description; }
    public final Long getCalendarIdx() { return calendarIdx; }
    public final String getEtcMetaData() { return etcMetaData; }
    /**
     * Widens the wildcard list to List<Map<String, Object>> by an unchecked raw cast. The same
     * list object is returned, so writes through it reach this request.
     */
    public final List<Map<String, Object>> getAttachFileInfo() { return (List) attachFileInfo; }
    public final void setAttachFileInfo(List<? extends Map<String, ? extends Object>> attachFileInfo) { this.attachFileInfo = attachFileInfo; }
    public final Integer getCalendarAuth() { return calendarAuth; }
    /**
     * Applies the same unchecked widening as getAttachFileInfo, here to the attendee list.
     */
    public final List<Map<String, Object>> getAttendeeList() { return (List) attendeeList; }
    public final void setAttendeeList(List<? extends Map<String, ? extends Object>> attendeeList) { this.attendeeList = attendeeList; }
    public final Integer getType() { return type; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutCalendar(String useridx, long moimIdx, String title, String startDate, String endDate, Integer allDayFlag, String description, Long calendarIdx, String etcMetaData, List<? extends Map<String, ? extends Object>> attachFileInfo, Integer calendarAuth, List<? extends Map<String, ? extends Object>> attendeeList, Integer type, int mask, DefaultConstructorMarker marker) {
        // Only useridx and moimIdx lack a mask bit. Values 4 through 0x1000 map, in order, to
        // title through type, so mask 0x1004 nulls only title and type.
        this(useridx, moimIdx, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : startDate, (mask & 0x10) != 0 ? null : endDate,
                (mask & 0x20) != 0 ? null : allDayFlag, (mask & 0x40) != 0 ? null : description, (mask & 0x80) != 0 ? null : calendarIdx,
                (mask & 0x100) != 0 ? null : etcMetaData, (mask & 0x200) != 0 ? null : attachFileInfo, (mask & 0x400) != 0 ? null : calendarAuth,
                (mask & 0x800) != 0 ? null : attendeeList, (mask & 0x1000) != 0 ? null : type);
    }

    public RequestPutCalendar(String useridx, long moimIdx, String title, String startDate, String endDate, Integer allDayFlag, String description, Long calendarIdx, String etcMetaData, List<? extends Map<String, ? extends Object>> attachFileInfo, Integer calendarAuth, List<? extends Map<String, ? extends Object>> attendeeList, Integer type) {
        // A null useridx throws NullPointerException, while every other reference argument may be
        // null.
        Intrinsics.checkNotNullParameter(useridx, "");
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
}
