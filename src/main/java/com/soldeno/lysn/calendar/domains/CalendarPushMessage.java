package com.soldeno.lysn.calendar.domains;

import java.util.List;

/**
 * The calendar part of a push message: its kind, what happened (messageCode), the object and
 * calendar it concerns, and the texts to show (etc[0] the text, etc[1] the name).
 */
public class CalendarPushMessage {
    private String pushType;
    private String messageCode;
    private long objectIdx;
    private long commonIdx;
    private List<String> etc;

    public String getPushType() {
        return pushType;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public long getObjectIdx() {
        return objectIdx;
    }

    public long getCommonIdx() {
        return commonIdx;
    }

    public List<String> getEtc() {
        return etc;
    }
}
