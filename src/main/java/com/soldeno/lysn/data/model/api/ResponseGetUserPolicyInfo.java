package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.authentication.policy.data.Policy;

/**
 * A policy of the user's profile and whether the user agreed to it.
 */
public class ResponseGetUserPolicyInfo extends BaseResponse {
    private Policy policyInfo;
    private Boolean agree;

    public final Policy getPolicyInfo() {
        return policyInfo;
    }

    public final Boolean isAgree() {
        return agree;
    }
}
