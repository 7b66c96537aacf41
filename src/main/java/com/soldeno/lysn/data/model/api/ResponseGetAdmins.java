/*
 * Response body holding two independent lists, user id strings and UserInfo objects, each null
 * until set. Nothing here ties their lengths or order together, and the UserInfo getter uses an
 * unchecked cast.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

public final class ResponseGetAdmins extends BaseResponse {
    private List<String> userIdxList;
    private List<? extends UserInfo> userInfoList;

    public final List<UserInfo> getUserInfoList() {
        return (List<UserInfo>) userInfoList;
    }

    public final void setUserInfoList(List<? extends UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public final List<String> getUserIdxList() {
        return userIdxList;
    }

    public final void setUserIdxList(List<String> userIdxList) {
        this.userIdxList = userIdxList;
    }
}
