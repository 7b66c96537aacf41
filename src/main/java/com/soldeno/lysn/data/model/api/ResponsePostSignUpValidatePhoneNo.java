package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * Reply of the phone number check: the account it already has, and how the message is shown
 * (notiType "popUp").
 */
public class ResponsePostSignUpValidatePhoneNo extends BaseResponse {
    private UserInfo myUserInfo;
    private String notiType;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public final String getNotiType() {
        return notiType;
    }
}
