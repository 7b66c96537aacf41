/*
 * Holds the target user index for rejecting a friend request; neither constructor checks for null,
 * so the field can stay null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostRejectFriendRequested extends BaseRequest {
    public String targetUseridx;

    public final String getTargetUseridx() {
        return this.targetUseridx;
    }

    public RequestPostRejectFriendRequested(String targetUseridx) {
        super();
        this.targetUseridx = targetUseridx;
    }

    public RequestPostRejectFriendRequested() {
        super();
    }
}
