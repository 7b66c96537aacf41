/*
 * Holds a list of target user index strings.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostAcceptFriendRequested extends BaseRequest {
    public List<String> targetUseridxList;

    /**
     * Stores the caller's list reference rather than a copy, so later changes to it are seen here;
     * null is accepted.
     */
    public RequestPostAcceptFriendRequested(List<String> targetUseridxList) {
        this.targetUseridxList = targetUseridxList;
    }

    public RequestPostAcceptFriendRequested() {
    }

    public final List<String> getTargetUseridxList() {
        return targetUseridxList;
    }
}
