/*
 * Request body carrying a list of policy type strings; the list is set through the one-argument
 * constructor or the public field.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestDeleteUserPolicyAgreement extends BaseRequest {
    public List<String> policyTypeList;


    public final List<String> getPolicyTypeList(){
        return this.policyTypeList;
    }

    public RequestDeleteUserPolicyAgreement(List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    public RequestDeleteUserPolicyAgreement() {}

}
