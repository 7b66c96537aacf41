/*
 * Carries a chat room index and the room's new name, both as strings, for a rename request.
 * Neither value is checked for null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutChatRoomsName extends BaseRequest {
    public String roomIdx;
    public String roomname;

    public final String getRoomIdx() { return roomIdx; }
    public final String getRoomname() { return roomname; }

    public RequestPutChatRoomsName(String roomIdx, String roomname) {
        this.roomIdx = roomIdx;
        this.roomname = roomname;
    }

    public RequestPutChatRoomsName() {}
}
