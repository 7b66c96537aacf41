package com.soldeno.lysn.domains;

/**
 * The "common" part of a push: a friend request (commonType) with its index, who asked whom, the
 * message and the date.
 */
public class CommonPushMessage {
    private long commonIdx;
    private int commonType;
    private String useridx;
    private String message;
    private String requestUserName;
    private String requestUserIdx;
    private String requestedUserIdx;
    private String rdateString;

    public long getCommonIdx() {
        return commonIdx;
    }

    public int getCommonType() {
        return commonType;
    }

    public String getUseridx() {
        return useridx;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestUserName() {
        return requestUserName;
    }

    public String getRequestUserIdx() {
        return requestUserIdx;
    }

    public String getRequestedUserIdx() {
        return requestedUserIdx;
    }

    public String getRdateString() {
        return rdateString;
    }
}
