package com.soldeno.lysn.moim.domain;

import java.util.List;

/**
 * The details of a moim push: the moim, the object the alarm is about, the member who caused it,
 * the division key of the screen to open, and the texts to show (the first is the title).
 */
public class MoimPushEtcMessage {
    private long moimIdx;
    private long objectIdx;
    private String requestUser;
    private long divisionKey;
    private List<String> etc;

    public long getMoimIdx() {
        return moimIdx;
    }

    public long getObjectIdx() {
        return objectIdx;
    }

    public String getRequestUser() {
        return requestUser;
    }

    public long getDivisionKey() {
        return divisionKey;
    }

    public List<String> getEtc() {
        return etc;
    }
}
