package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

/**
 * Reply of the contact sync: the user's own account and the users found among the contacts.
 */
public class ResponsePostSyncContact extends BaseResponse {
    private UserInfo myUserInfo;
    private List<UserInfo> userInfoList;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public final List<UserInfo> getUserInfoList() {
        return userInfoList;
    }
}
