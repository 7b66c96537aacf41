package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * Reply of marking friends as favorites: the user's own account after the change.
 */
public class ResponsePostFavoriteFriends extends BaseResponse {
    private UserInfo myUserInfo;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }
}
