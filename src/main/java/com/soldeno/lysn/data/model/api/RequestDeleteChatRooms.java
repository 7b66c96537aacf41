/*
 * Request body that sends several room indexes as one delimited string, built from a list in the
 * constructor.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import common.DataUtils;

public final class RequestDeleteChatRooms extends BaseRequest {
    public String roomidxs;

    public RequestDeleteChatRooms(List<String> roomIdxList) {
        // roomidxs holds the list joined with ",".
        roomidxs = DataUtils.join(roomIdxList, ",");
    }

    public final String getRoomidxs() {
        return roomidxs;
    }

    /**
     * Replaces the joined string directly; no joining is applied.
     */
    public final void setRoomidxs(String roomidxs) {
        this.roomidxs = roomidxs;
    }

    public RequestDeleteChatRooms() {}
}
