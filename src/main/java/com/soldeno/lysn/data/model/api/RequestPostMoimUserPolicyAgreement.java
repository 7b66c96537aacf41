/*
 * Sends a policy agreement as a list of policy type strings plus one optional Integer policy type.
 * Both fields may be null and both have setters. The no-argument constructor routes through the
 * masked constructor and ends with both fields null.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostMoimUserPolicyAgreement extends BaseRequest {
    public Integer policyType;
    public List<String> policyTypeList;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public RequestPostMoimUserPolicyAgreement(List policyTypeList, Integer policyType, int mask, DefaultConstructorMarker marker) {
        // The list comes first in the arguments (bit 1) and the Integer second (bit 2), the
        // reverse of the field declaration order.
        this((mask & 1) != 0 ? null : policyTypeList, (mask & 2) != 0 ? null : policyType);
    }

    public RequestPostMoimUserPolicyAgreement(List<String> policyTypeList, Integer policyType) {
        this.policyTypeList = policyTypeList;
        this.policyType = policyType;
    }

    public final List<String> getPolicyTypeList() {
        return this.policyTypeList;
    }

    public final void setPolicyTypeList(List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    public final Integer getPolicyType() {
        return this.policyType;
    }

    public final void setPolicyType(Integer policyType) {
        this.policyType = policyType;
    }

    public RequestPostMoimUserPolicyAgreement() {
        // Mask 3 (1 | 2) nulls both arguments.
        this(null, null, 3, null);
    }
}
