/*
 * Holds the friend's account as returned after renaming, with a read-only getter and no setter.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * The friend renamed.
 */
public class ResponsePutFriendsName extends BaseResponse {
    private UserInfo userInfo;

    public final UserInfo getUserInfo() {
        return userInfo;
    }
}
