package com.soldeno.lysn.moim.domain;

/**
 * The moim part of a push message: the alarm it tells of, its text, the grade of the member who
 * caused it and the room it concerns.
 */
public class MoimPushMessage {
    private long alarmIdx;
    private int alarmType;
    private String message;
    private int requestUserAuth;
    private String roomIdx;
    private MoimPushEtcMessage etc;

    public long getAlarmIdx() {
        return alarmIdx;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getMessage() {
        return message;
    }

    public int getRequestUserAuth() {
        return requestUserAuth;
    }

    public String getRoomIdx() {
        return roomIdx;
    }

    public MoimPushEtcMessage getEtc() {
        return etc;
    }
}
