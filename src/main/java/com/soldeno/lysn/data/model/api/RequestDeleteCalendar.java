/*
 * Request body naming a useridx, a moimIdx and a list of calendarIdx values, all passed to the
 * constructor and none with a setter. The list is the caller's own reference, so later changes to
 * it show here.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestDeleteCalendar extends BaseRequest {
    public String useridx;
    public long moimIdx;
    public List<Long> calendarIdxList;

    public RequestDeleteCalendar(String useridx, long moimIdx, List<Long> calendarIdxList) {
        this.useridx = useridx;
        this.moimIdx = moimIdx;
        this.calendarIdxList = calendarIdxList;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    public final List<Long> getCalendarIdxList() {
        return calendarIdxList;
    }

    public RequestDeleteCalendar() {}
}
