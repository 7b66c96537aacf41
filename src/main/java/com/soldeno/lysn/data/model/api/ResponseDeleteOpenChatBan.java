/*
 * Response body holding a room-info map and a room index string, each null until its setter runs;
 * getRoominfo returns the stored map under an unchecked cast to Map<String, Object>.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

public final class ResponseDeleteOpenChatBan extends BaseResponse {
    private Map<String, ? extends Object> roominfo;
    private String roomIdx;

    public final Map<String, Object> getRoominfo() {
        return (Map<String, Object>) roominfo;
    }

    public final void setRoominfo(Map<String, ? extends Object> roominfo) {
        this.roominfo = roominfo;
    }

    public final String getRoomIdx() {
        return roomIdx;
    }

    public final void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }
}
