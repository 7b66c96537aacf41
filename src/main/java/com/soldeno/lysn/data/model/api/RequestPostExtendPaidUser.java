/*
 * Request body carrying one paidCode string; the no-arg constructor leaves it null until the
 * public field is assigned.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostExtendPaidUser extends BaseRequest {
    public String paidCode;

    public RequestPostExtendPaidUser() {
    }

    public RequestPostExtendPaidUser(String paidCode) {
        this.paidCode = paidCode;
    }

    public final String getPaidCode() {
        return paidCode;
    }
}
