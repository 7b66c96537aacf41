/*
 * Holds a list of user index strings.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestGetStarTalkByOrderId extends BaseRequest {
    public List<String> targetUserIdxList;

    public RequestGetStarTalkByOrderId(List<String> targetUserIdxList) {
        // Keeps the caller's list object rather than a copy, so later changes to that list show
        // through this request.
        this.targetUserIdxList = targetUserIdxList;
    }

    public RequestGetStarTalkByOrderId() {

    }

    public final List<String> getTargetUserIdxList() {
        return targetUserIdxList;
    }
}
