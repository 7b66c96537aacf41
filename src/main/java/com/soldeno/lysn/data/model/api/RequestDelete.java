/*
 * Request body naming a target user, with three int flags, an optional manager index, an optional
 * redbellFlag and an optional description. The target and the three int flags are fixed at
 * construction, while the last three fields also have setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestDelete extends BaseRequest {
    public String targetUserIdx;
    public int postDeleteFlag;
    public int inviteFlag;
    public int blockFlag;
    public String managerUserIdx;
    /**
     * Boxed so it can hold null, which the mask constructor uses.
     */
    public Integer redbellFlag;
    public String description;

    public RequestDelete(String targetUserIdx, int postDeleteFlag, int inviteFlag, int blockFlag, String managerUserIdx, Integer redbellFlag, String description) {
        this.targetUserIdx = targetUserIdx;
        this.postDeleteFlag = postDeleteFlag;
        this.inviteFlag = inviteFlag;
        this.blockFlag = blockFlag;
        this.managerUserIdx = managerUserIdx;
        this.redbellFlag = redbellFlag;
        this.description = description;
    }

    /**
     * Kotlin default-argument constructor: bits 0x10, 0x20 and 0x40 of mask null out
     * managerUserIdx, redbellFlag and description in turn. For example, mask 0x30 nulls the first
     * two and keeps description. The lower bits are not checked, so the first four arguments are
     * always used as passed.
     */
    public RequestDelete(String targetUserIdx, int postDeleteFlag, int inviteFlag, int blockFlag, String managerUserIdx, Integer redbellFlag, String description, int mask, DefaultConstructorMarker marker) {
        this(targetUserIdx, postDeleteFlag, inviteFlag, blockFlag, (mask & 0x10) != 0 ? null : managerUserIdx, (mask & 0x20) != 0 ? null : redbellFlag, (mask & 0x40) != 0 ? null : description);
    }

    public final String getTargetUserIdx() {
        return targetUserIdx;
    }

    public final int getPostDeleteFlag() {
        return postDeleteFlag;
    }

    public final int getInviteFlag() {
        return inviteFlag;
    }

    public final int getBlockFlag() {
        return blockFlag;
    }

    public final String getManagerUserIdx() {
        return managerUserIdx;
    }

    public final void setManagerUserIdx(String managerUserIdx) {
        this.managerUserIdx = managerUserIdx;
    }

    public final Integer getRedbellFlag() {
        return redbellFlag;
    }

    public final void setRedbellFlag(Integer redbellFlag) {
        this.redbellFlag = redbellFlag;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public RequestDelete() {}
}
