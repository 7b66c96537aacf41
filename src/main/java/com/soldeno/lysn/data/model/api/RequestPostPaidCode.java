/*
 * Wraps one paidCode string; the constructor rejects null through Kotlin's parameter check, while
 * the no-argument constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPostPaidCode extends BaseRequest {
    public String paidCode;

    public RequestPostPaidCode(String paidCode) {
        Intrinsics.checkNotNullParameter(paidCode, "");
        this.paidCode = paidCode;
    }

    public final String getPaidCode() {
        return this.paidCode;
    }

    public RequestPostPaidCode() {}
}
