/*
 * Response body holding a list of room strings, null until setRooms assigns it.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class ResponseDeleteChatRoomsByRoomIdx extends BaseResponse {
    private List<String> rooms;

    public final List<String> getRooms() {
        return rooms;
    }

    public final void setRooms(List<String> rooms) {
        this.rooms = rooms;
    }
}
