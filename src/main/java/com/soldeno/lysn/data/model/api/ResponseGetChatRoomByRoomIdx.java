/*
 * Response body holding one room-info map, null until set; getRoominfo hands it back cast to
 * Map<String, Object> without a runtime check.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

public final class ResponseGetChatRoomByRoomIdx extends BaseResponse {
    private Map<String, ? extends Object> roominfo;

    public final Map<String, Object> getRoominfo() {
        return (Map<String, Object>) roominfo;
    }

    public final void setRoominfo(Map<String, ? extends Object> roominfo) {
        this.roominfo = roominfo;
    }
}
