/*
 * Request body naming a user, a moim index and a list of calendar indices; the list is stored by
 * reference, and moimIdx is 0 when the no-arg constructor is used.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

@SuppressWarnings("unused")
public final class RequestPostCalendarDetail extends BaseRequest {
    public String useridx;
    public long moimIdx;
    public List<Long> calendarIdxList;

    public RequestPostCalendarDetail() {
    }

    public RequestPostCalendarDetail(String useridx, long moimIdx, List<Long> calendarIdxList) {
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
}
