/*
 * Holds one list-type string. The no-argument constructor leaves it null, and no setter exists.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetPolicyList extends BaseRequest {
    public String listType;

    public RequestGetPolicyList(@GetPolicyListType String listType) {
        this.listType = listType;
    }

    public RequestGetPolicyList() {

    }

    public final String getListType() {
        return listType;
    }
}
