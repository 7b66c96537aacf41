/*
 * Holds a notice post request: a required useridx, an int postType and an optional Integer
 * homeNoticeFlag. useridx is null-checked in the full constructor and has no setter. postType and
 * homeNoticeFlag can be changed later.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostNotice extends BaseRequest {
    public Integer homeNoticeFlag;
    public int postType;
    public String useridx;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public RequestPostNotice(String useridx, int postType, Integer homeNoticeFlag, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 (the third argument) is acted on: mask 4 nulls homeNoticeFlag, and other bits
        // leave useridx and postType unchanged.
        this(useridx, postType, (mask & 4) != 0 ? null : homeNoticeFlag);
    }

    public RequestPostNotice(String useridx, int postType, Integer homeNoticeFlag) {
        Intrinsics.checkNotNullParameter(useridx, "");
        this.useridx = useridx;
        this.postType = postType;
        this.homeNoticeFlag = homeNoticeFlag;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final int getPostType() {
        return this.postType;
    }

    public final void setPostType(int postType) {
        this.postType = postType;
    }

    public final Integer getHomeNoticeFlag() {
        return this.homeNoticeFlag;
    }

    public final void setHomeNoticeFlag(Integer homeNoticeFlag) {
        this.homeNoticeFlag = homeNoticeFlag;
    }

    /**
     * Bypasses the null check, so useridx is null here until the object is filled another way.
     */
    public RequestPostNotice() {}
}
