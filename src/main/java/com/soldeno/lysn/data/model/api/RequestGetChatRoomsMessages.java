/*
 * Request body for fetching messages of a chat room. The three-argument constructor turns two
 * flags into optional strings, and setters can change mode, gcm and both start indexes afterward.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetChatRoomsMessages extends BaseRequest {
    public String roomidx;
    public String mode;
    public String gcm;
    public String startidx;
    public String startdidx;


    public final String getRoomidx() {
        return this.roomidx;
    }

    public final String getMode() {
        return this.mode;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final String getGcm() {
        return this.gcm;
    }

    public final void setGcm(String gcm) {
        this.gcm = gcm;
    }

    public final String getStartidx() {
        return this.startidx;
    }

    public final void setStartidx(String startidx) {
        this.startidx = startidx;
    }

    public final String getStartdidx() {
        return this.startdidx;
    }

    public final void setStartdidx(String startdidx) {
        this.startdidx = startdidx;
    }


    public RequestGetChatRoomsMessages(String roomidx, boolean noVerify, boolean fromGcm) {
        this.roomidx = roomidx;
        // A false flag leaves mode null rather than empty, so the field has a value only in the
        // noVerify case.
        this.mode = noVerify ? "noVerify" : null;
        // gcm is the text "true" when fromGcm is set and null otherwise; startidx and startdidx
        // stay null until set.
        this.gcm = fromGcm ? "true" : null;
    }

    public RequestGetChatRoomsMessages() {}

}
