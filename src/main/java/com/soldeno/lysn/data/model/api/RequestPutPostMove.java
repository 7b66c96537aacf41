/*
 * Request body naming a user id and a target menu index; the two-argument constructor throws
 * NullPointerException on a null id, while the no-arg one leaves the id null and menuIdx at 0.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPutPostMove extends BaseRequest {
    public String useridx;
    public long menuIdx;

    public RequestPutPostMove() {
    }

    public RequestPutPostMove(String useridx, long menuIdx) {
        Intrinsics.checkNotNull(useridx, "");
        this.useridx = useridx;
        this.menuIdx = menuIdx;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final long getMenuIdx() {
        return menuIdx;
    }
}
