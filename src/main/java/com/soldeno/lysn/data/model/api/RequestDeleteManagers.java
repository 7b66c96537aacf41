/*
 * Request body with a useridx, a target user index and an action string; the target and the action
 * can be reset later through setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestDeleteManagers extends BaseRequest {
    public String useridx;
    public String targetUserIdx;
    public String action;

    public RequestDeleteManagers(String useridx, String targetUserIdx, String action) {
        this.useridx = useridx;
        this.targetUserIdx = targetUserIdx;
        this.action = action;
    }

    public RequestDeleteManagers(String useridx, String targetUserIdx, String action, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: bit 0x2 nulls targetUserIdx and bit 0x4 nulls
        // action, so mask 6 keeps only useridx, which is always used as passed.
        this(useridx, (mask & 2) != 0 ? null : targetUserIdx, (mask & 4) != 0 ? null : action);
    }

    public final String getUseridx() {
        return useridx;
    }

    public final String getTargetUserIdx() {
        return targetUserIdx;
    }

    public final void setTargetUserIdx(String targetUserIdx) {
        this.targetUserIdx = targetUserIdx;
    }

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public RequestDeleteManagers() {}
}
