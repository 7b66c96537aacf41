package com.soldeno.lysn.data.model.api;

import java.util.List;

import o.ImageHeaderParser$ImageType;

public final class RequestDeleteChatRooms extends BaseRequest {
    public String roomidxs;

    public RequestDeleteChatRooms(List<String> roomIdxList) {
        // roomidxs holds the list as rendered by ImageHeaderParser$ImageType.write with "," as the
        // separator argument.
        roomidxs = ImageHeaderParser$ImageType.write(roomIdxList, ",");
    }

    public final String getRoomidxs() {
        return roomidxs;
    }

    public final void setRoomidxs(String roomidxs) {
        this.roomidxs = roomidxs;
    }

    public RequestDeleteChatRooms() {}
}
