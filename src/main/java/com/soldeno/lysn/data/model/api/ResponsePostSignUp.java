/*
 * Holds the account created by a sign-up reply, exposed only through a read-only getter.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * The account created.
 */
public class ResponsePostSignUp extends BaseResponse {
    private UserInfo myUserInfo;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }
}
