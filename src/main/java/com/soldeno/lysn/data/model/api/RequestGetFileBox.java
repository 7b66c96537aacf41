/*
 * Request body naming a user index and an optional room index.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetFileBox extends BaseRequest {
    public String useridx;
    public String roomIdx;

    public final String getRoomIdx() {
        return this.roomIdx;
    }

    public final String getUseridx() {
        return this.useridx;
    }



    public RequestGetFileBox(String useridx, String roomIdx) {
        this.useridx = useridx;
        this.roomIdx = roomIdx;
    }

    public RequestGetFileBox() {}

    public RequestGetFileBox(String useridx, String roomIdx, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked, so useridx always passes through and roomIdx becomes null when
        // that bit is set.
        this(useridx, (mask & 2) != 0 ? null : roomIdx);
    }

}
