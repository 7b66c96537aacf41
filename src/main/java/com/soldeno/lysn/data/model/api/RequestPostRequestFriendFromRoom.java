/*
 * Holds target users, a request name and a room index for a friend request, with the request type
 * fixed by the three-argument constructor. No argument is null-checked.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostRequestFriendFromRoom extends BaseRequest {
    public List<String> targetUseridxList;
    public String requestName;
    public String roomIdx;
    public String requestType;

    public final String getRequestName() {
        return this.requestName;
    }

    public final String getRoomIdx() {
        return this.roomIdx;
    }

    public final List<String> getTargetUseridxList() {
        return this.targetUseridxList;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    public RequestPostRequestFriendFromRoom(List<String> targetUseridxList, String requestName, String roomIdx) {
        super();
        this.targetUseridxList = targetUseridxList;
        this.requestName = requestName;
        this.roomIdx = roomIdx;
        // Set by this constructor regardless of arguments; the no-argument constructor leaves it
        // null, along with the other fields.
        this.requestType = "openChat";
    }

    public RequestPostRequestFriendFromRoom() {
        super();
    }
}
