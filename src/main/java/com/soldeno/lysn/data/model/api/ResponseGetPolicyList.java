package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.authentication.policy.data.Policy;

import java.util.List;

/**
 * The policies to agree to, those for children, and what the user agreed to.
 */
public class ResponseGetPolicyList extends BaseResponse {
    private List<Policy> policyList;
    private List<Policy> kidPolicyList;
    private List<Integer> agreeList;
    private List<Integer> kidAgreeList;

    public final List<Policy> getPolicyList() {
        return policyList;
    }

    public final List<Policy> getKidPolicyList() {
        return kidPolicyList;
    }

    public final List<Integer> getAgreeList() {
        return agreeList;
    }

    public final List<Integer> getKidAgreeList() {
        return kidAgreeList;
    }
}
