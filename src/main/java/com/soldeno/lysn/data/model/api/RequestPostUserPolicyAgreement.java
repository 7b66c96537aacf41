/*
 * Carries the list of policy types a user agrees to. The constructor and getter share the caller's
 * list reference without copying it.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostUserPolicyAgreement extends BaseRequest {

    public List<String> policyTypeList;

    public RequestPostUserPolicyAgreement(List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    public final List<String> getPolicyTypeList() {
        return this.policyTypeList;
    }

    public RequestPostUserPolicyAgreement() {
    }
}
