package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

/**
 * The chat room created or opened, as a map of its fields, and the users the server left out.
 */
public class ResponsePostChatRooms extends BaseResponse {
    private Map<String, Object> roominfo;
    private List<String> removeusers;

    public final Map<String, Object> getRoominfo() {
        return roominfo;
    }

    public final List<String> getRemoveusers() {
        return removeusers;
    }
}
