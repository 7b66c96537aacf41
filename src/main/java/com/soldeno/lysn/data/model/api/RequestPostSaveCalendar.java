/*
 * Holds a user index, moim index and alarm list for saving a calendar. useridx and moimIdx are
 * final and set only by the constructor, which rejects a null useridx; the alarm list can be
 * replaced through its setter.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostSaveCalendar extends BaseRequest {
    private final String useridx;
    private final long moimIdx;
    private List<? extends Map<String, ? extends Object>> alarmList;

    public final String getUseridx() {
        return this.useridx;
    }

    public final long getMoimIdx() {
        return this.moimIdx;
    }

    /**
     * Returns the stored list itself through an unchecked raw cast, so its element maps are
     * exposed as Map<String, Object>.
     */
    public final List<Map<String, Object>> getAlarmList() {
        return (List)this.alarmList;
    }

    public final void setAlarmList(List<? extends Map<String, ? extends Object>> alarmList) {
        this.alarmList = alarmList;
    }

    public RequestPostSaveCalendar(String useridx, long moimIdx, List<? extends Map<String, ? extends Object>> alarmList) {
        super();
        if(useridx == null)
            throw new java.lang.NullPointerException("");
        this.useridx = useridx;
        this.moimIdx = moimIdx;
        this.alarmList = alarmList;
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostSaveCalendar(String useridx, long moimIdx, List alarmList, int mask, DefaultConstructorMarker marker) {
        // Bit 4 passes a null alarm list, while useridx is still null-checked. The marker is never
        // read.
        this(useridx, moimIdx, (mask & 4) != 0 ? null : alarmList);
    }
}
