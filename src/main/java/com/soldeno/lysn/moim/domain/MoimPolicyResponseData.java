package com.soldeno.lysn.moim.domain;

import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.domains.DontalkAPIResponseBase;

import java.util.List;

/**
 * A moim's policies to agree to when joining: their kind, a description, the policies and the
 * numbers of those already agreed to.
 */
public class MoimPolicyResponseData extends DontalkAPIResponseBase {
    private String description;
    private Integer policyType;
    private List<Policy> policyList;
    private List<Integer> agreeList;

    public String getDescription() {
        return description;
    }

    public Integer getPolicyType() {
        return policyType;
    }

    public List<Policy> getPolicyList() {
        return policyList;
    }

    public List<Integer> getAgreeList() {
        return agreeList;
    }
}
