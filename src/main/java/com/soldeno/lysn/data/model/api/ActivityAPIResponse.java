/*
 * Holds the lists and map from an activity API response, on top of what BaseResponse carries: moim
 * activity entries, recommendations, user profiles, open-chat activity, user index strings and
 * request messages keyed by string. Each list field is stored with a wildcard type, so its setter
 * accepts a list of any subtype. The matching getter hands back that same list reference cast to
 * the base element type.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;
import java.util.Map;

public class ActivityAPIResponse extends BaseResponse {

    /**
     * Every field starts null, and its getter returns null until something sets it.
     */
    private List<? extends MoimActivityInfo> moimActivityList;
    private List<? extends MoimActivityInfo> recommendList;
    private List<? extends UserInfo> userInfoList;
    private List<? extends OpenChatActivityInfo> openChatActivityList;
    private List<String> userIdxList;
    private Map<String, String> requestMsgs;

    public final List<String> getUserIdxList() {
        return userIdxList;
    }

    public final void setUserIdxList(List<String> userIdxList) {
        this.userIdxList = userIdxList;
    }

    /**
     * Returns the stored list itself, cast to List<UserInfo>; a null field gives null.
     */
    public final List<UserInfo> getUserInfoList() {
        return (List<UserInfo>) userInfoList;
    }

    public final void setUserInfoList(List<? extends UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public final List<OpenChatActivityInfo> getOpenChatActivityList() {
        return (List<OpenChatActivityInfo>) openChatActivityList;
    }

    public final void setOpenChatActivityList(List<? extends OpenChatActivityInfo> openChatActivityList) {
        this.openChatActivityList = openChatActivityList;
    }

    public final List<MoimActivityInfo> getMoimActivityList() {
        return (List<MoimActivityInfo>) moimActivityList;
    }

    public final void setMoimActivityList(List<? extends MoimActivityInfo> moimActivityList) {
        this.moimActivityList = moimActivityList;
    }

    public final List<MoimActivityInfo> getRecommendList() {
        return (List<MoimActivityInfo>) recommendList;
    }

    public final void setRecommendList(List<? extends MoimActivityInfo> recommendList) {
        this.recommendList = recommendList;
    }

    public final Map<String, String> getRequestMsgs() {
        return requestMsgs;
    }

    public final void setRequestMsgs(Map<String, String> requestMsgs) {
        this.requestMsgs = requestMsgs;
    }
}
