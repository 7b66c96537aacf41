/*
 * Response body holding one Boolean fixed by the constructor; being boxed, it may be null as well
 * as true or false.
 */
package com.soldeno.lysn.data.model.api;

public final class ResponseDeleteUserPolicyAgreement extends BaseResponse {
    private final Boolean userInfoChangeFlag;

    public ResponseDeleteUserPolicyAgreement(Boolean userInfoChangeFlag) {
        this.userInfoChangeFlag = userInfoChangeFlag;
    }

    public final Boolean getUserInfoChangeFlag() {
        return userInfoChangeFlag;
    }
}
