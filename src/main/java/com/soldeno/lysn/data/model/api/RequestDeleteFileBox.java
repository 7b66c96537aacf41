/*
 * Request body with a useridx, a room index and a fileIDs string, each exposed through a getter.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestDeleteFileBox extends BaseRequest {
    public String useridx;
    public String roomIdx;
    public String fileIDs;

    public RequestDeleteFileBox(String useridx, String roomIdx, String fileIDs) {
        this.useridx = useridx;
        this.roomIdx = roomIdx;
        this.fileIDs = fileIDs;
    }

    /**
     * Kotlin default-argument constructor: only bit 0x2 of mask is checked, and when it is set
     * roomIdx becomes null, so mask 2 keeps just useridx and fileIDs.
     */
    public RequestDeleteFileBox(String useridx, String roomIdx, String fileIDs, int mask, DefaultConstructorMarker marker) {
        this(useridx, (mask & 2) != 0 ? null : roomIdx, fileIDs);
    }

    public final String getFileIDs() {
        return fileIDs;
    }

    public final String getRoomIdx() {
        return roomIdx;
    }

    public final String getUseridx() {
        return useridx;
    }

    public RequestDeleteFileBox() {}
}
