package com.soldeno.lysn.data.model.api;

import util.Checks;

/**
 * Single-field request. The no-arg constructor leaves paidCode null.
 */
public final class RequestPostPaidCode extends BaseRequest {
    public String paidCode;

    public RequestPostPaidCode(String paidCode) {
        Checks.write(paidCode, "");
        this.paidCode = paidCode;
    }

    public final String getPaidCode() {
        return this.paidCode;
    }

    public RequestPostPaidCode() {}
}
