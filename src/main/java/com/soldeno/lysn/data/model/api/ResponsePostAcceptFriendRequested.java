package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

/**
 * Reply of accepting friend requests: the users who became friends.
 */
public class ResponsePostAcceptFriendRequested extends BaseResponse {
    private List<UserInfo> addFriendInfoList;

    public final List<UserInfo> getAddFriendInfoList() {
        return addFriendInfoList;
    }
}
