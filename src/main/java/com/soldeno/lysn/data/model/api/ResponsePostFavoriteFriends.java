package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

/**
 * Reply of marking friends as favorites: the user's own account after the change, and the users
 * it names.
 */
public class ResponsePostFavoriteFriends extends BaseResponse {
    private UserInfo myUserInfo;
    private List<UserInfo> userInfoList;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public final List<UserInfo> getUserInfoList() {
        return userInfoList;
    }
}
