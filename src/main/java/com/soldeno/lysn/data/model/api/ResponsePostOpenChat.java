package com.soldeno.lysn.data.model.api;

import java.util.Map;

/**
 * The open chat room created: the room as a map of its fields, and its index.
 */
public class ResponsePostOpenChat extends BaseResponse {
    private String roomIdx;
    private Map<String, Object> roominfo;

    public final String getRoomIdx() {
        return roomIdx;
    }

    public final Map<String, Object> getRoominfo() {
        return roominfo;
    }

    public final void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }
}
