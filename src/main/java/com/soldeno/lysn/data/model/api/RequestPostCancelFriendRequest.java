/*
 * Request body with one target user id; the constructor's userIdx argument lands in the
 * targetUseridx field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostCancelFriendRequest extends BaseRequest {
    public String targetUseridx;

    public RequestPostCancelFriendRequest() {
    }

    public RequestPostCancelFriendRequest(String userIdx) {
        targetUseridx = userIdx;
    }

    public final String getTargetUseridx() {
        return targetUseridx;
    }
}
