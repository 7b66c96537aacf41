package com.soldeno.lysn.data.model.api;

import java.util.Map;

/**
 * Reply of handing over the open chat manager role: the room as a map of its fields, and its index.
 */
public class ResponsePutOpenChatManager extends BaseResponse {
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
