/*
 * Request body carrying one paidCode string, which stays null when built with the no-arg
 * constructor.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostExtendPaidCode extends BaseRequest {
    public String paidCode;

    public RequestPostExtendPaidCode() {
    }

    public RequestPostExtendPaidCode(String paidCode) {
        this.paidCode = paidCode;
    }

    public final String getPaidCode() {
        return paidCode;
    }
}
