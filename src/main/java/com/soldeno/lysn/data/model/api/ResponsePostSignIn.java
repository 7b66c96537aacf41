package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.userobject.UserInfo;

/**
 * The account signed in to, and whether the device changed since the last sign in.
 */
public class ResponsePostSignIn extends BaseResponse {
    private UserInfo myUserInfo;
    private boolean devicechanged;

    public final UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public final boolean getDevicechanged() {
        return devicechanged;
    }
}
