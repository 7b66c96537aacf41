/*
 * Holds the target user list and request name for a friend request. Unlike the moim and room
 * variants, it sets no request type, and neither value is null-checked.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostRequestFriendFromNormal extends BaseRequest {
    public List<String> targetUseridxList;
    public String requestName;
    
    public final String getRequestName() {
        return this.requestName;
    }

    public final List<String> getTargetUseridxList() {
        return this.targetUseridxList;
    }

    public RequestPostRequestFriendFromNormal(List<String> targetUseridxList, String requestName) {
        super();
        this.targetUseridxList = targetUseridxList;
        this.requestName = requestName;
    }

    public RequestPostRequestFriendFromNormal() {
        super();
    }
}
