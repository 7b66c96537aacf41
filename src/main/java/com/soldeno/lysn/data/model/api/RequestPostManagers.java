/*
 * Request body holding a user id, a target user id and an action; useridx is set only by a
 * constructor, while the other two have setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPostManagers extends BaseRequest {

    public String useridx;
    public String targetUserIdx;
    public String action;

    public RequestPostManagers(@NotNull String useridx, @Nullable String targetUserIdx, @Nullable String action) {
        super();

        this.useridx = useridx;
        this.targetUserIdx = targetUserIdx;
        this.action = action;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestPostManagers(String useridx, String targetUserIdx, String action, int mask, DefaultConstructorMarker marker) {
        // Each argument is kept unless its mask bit is set: mask 0 keeps all three, mask 4 clears
        // only action, and mask 6 clears targetUserIdx and action but leaves useridx.
        this((mask & 1) != 0 ? null : useridx,
                (mask & 2) != 0 ? null : targetUserIdx,
                (mask & 4) != 0 ? null : action);
    }

    @NotNull
    public final String getUseridx() {
        return useridx;
    }

    @Nullable
    public final String getTargetUserIdx() {
        return targetUserIdx;
    }

    public final void setTargetUserIdx(@Nullable String targetUserIdx) {
        this.targetUserIdx = targetUserIdx;
    }

    @Nullable
    public final String getAction() {
        return action;
    }

    public final void setAction(@Nullable String action) {
        this.action = action;
    }

    /**
     * Leaves all three fields null.
     */
    public RequestPostManagers() {}
}
