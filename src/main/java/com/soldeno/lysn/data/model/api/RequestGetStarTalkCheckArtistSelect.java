/*
 * Holds targetUserIdxList as a single String rather than a List. The value is stored exactly as
 * passed.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetStarTalkCheckArtistSelect extends BaseRequest {
    public String targetUserIdxList;

    public RequestGetStarTalkCheckArtistSelect(String targetUserIdxList) {
        this.targetUserIdxList = targetUserIdxList;
    }

    public RequestGetStarTalkCheckArtistSelect() {

    }

    public final String getTargetUserIdxList() {
        return targetUserIdxList;
    }

}
