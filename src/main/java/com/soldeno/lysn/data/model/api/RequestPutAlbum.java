/*
 * Carries an album update: an album index and a name, with an optional per-menu permission map and
 * use flag. Only menuAuth can be replaced after construction, through its setter.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutAlbum extends BaseRequest {
    public long albumIdx;
    public String albumName;
    public Map<String, Integer> menuAuth;
    public Integer useFlag;

    public final long getAlbumIdx() { return albumIdx; }
    public final String getAlbumName() { return albumName; }
    public final Map<String, Integer> getMenuAuth() { return menuAuth; }
    public final void setMenuAuth(Map<String, Integer> menuAuth) { this.menuAuth = menuAuth; }
    public final Integer getUseFlag() { return useFlag; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutAlbum(long albumIdx, String albumName, Map<String, Integer> menuAuth, Integer useFlag, int mask, DefaultConstructorMarker marker) {
        // Only menuAuth (value 4) and useFlag (value 8) can default to null. Mask 12 nulls both,
        // while albumIdx and albumName pass through unchanged.
        this(albumIdx, albumName, (mask & 4) != 0 ? null : menuAuth, (mask & 8) != 0 ? null : useFlag);
    }

    public RequestPutAlbum(long albumIdx, String albumName, Map<String, Integer> menuAuth, Integer useFlag) {
        // A null albumName throws NullPointerException here. The no-argument constructor skips
        // this check.
        Intrinsics.checkNotNullParameter(albumName, "");
        this.albumIdx = albumIdx;
        this.albumName = albumName;
        this.menuAuth = menuAuth;
        this.useFlag = useFlag;
    }

    public RequestPutAlbum() {}
}
