package com.soldeno.lysn.data.model.api;

import java.util.Map;

/**
 * Reply of blocking a user in an open chat: the room as a map of its fields, and its index.
 */
public class ResponsePostOpenChatBlock extends BaseResponse {
    private Map<String, Object> roominfo;
    private String roomIdx;

    public final Map<String, Object> getRoominfo() {
        return roominfo;
    }

    public final String getRoomIdx() {
        return roomIdx;
    }

    public final void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }
}
