package com.soldeno.lysn.data.model.api;

/**
 * Reply of agreeing to policies, and whether the user's details changed with it.
 */
public class ResponsePostUserPolicyAgreement extends BaseResponse {
    private Boolean userInfoChangeFlag;

    public final Boolean getUserInfoChangeFlag() {
        return userInfoChangeFlag;
    }
}
