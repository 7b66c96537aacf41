package com.soldeno.lysn.data.model.api;

/**
 * Reply of the sign in check with an outside account, and whether the device changed.
 */
public class ResponsePostSignInValidateWithOAuth extends BaseResponse {
    private boolean devicechanged;

    public final boolean getDevicechanged() {
        return devicechanged;
    }
}
