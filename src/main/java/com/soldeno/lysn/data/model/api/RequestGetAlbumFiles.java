/*
 * Request body for paging album files with a String cursor and Integer count plus albumIdx and
 * itemType. Only albumIdx and itemType have setters, so a caller can retarget a built request.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetAlbumFiles extends BaseRequest {
    public String cursor;
    public Integer count;
    public Long albumIdx;
    public String itemType;


    public final String getCursor() {
        return this.cursor;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Long getAlbumIdx() {
        return this.albumIdx;
    }

    public final void setAlbumIdx(Long albumIdx) {
        this.albumIdx = albumIdx;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }


    public RequestGetAlbumFiles() {
        // Mask 15 has bits 1, 2, 4 and 8 set, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public RequestGetAlbumFiles(String cursor, Integer count, Long albumIdx, String itemType, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order (1 cursor, 2 count, 4 albumIdx, 8 itemType); mask 6 keeps
        // cursor and itemType and nulls the other two.
        this((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : albumIdx, (mask & 8) != 0 ? null : itemType);
    }

    public RequestGetAlbumFiles(String cursor, Integer count, Long albumIdx, String itemType) {
        this.cursor = cursor;
        this.count = count;
        this.albumIdx = albumIdx;
        this.itemType = itemType;
    }


}
