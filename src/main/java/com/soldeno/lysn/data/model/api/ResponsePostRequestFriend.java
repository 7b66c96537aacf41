package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.List;

/**
 * Reply of asking users to be friends: the requests now pending, the users asked, and those the
 * request reached.
 */
public class ResponsePostRequestFriend extends BaseResponse {
    private List<String> requestFriends;
    private List<UserInfo> userInfoList;
    private List<String> successUseridxList;

    public final List<String> getRequestFriends() {
        return requestFriends;
    }

    public final List<UserInfo> getUserInfoList() {
        return userInfoList;
    }

    public final List<String> getSuccessUseridxList() {
        return successUseridxList;
    }
}
