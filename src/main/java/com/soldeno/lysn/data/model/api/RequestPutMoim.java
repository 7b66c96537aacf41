/*
 * Holds a moim update: a required user index and name, an optional description, optional profile
 * image and thumbnail strings, and an int type and confirm flag. The setters for useridx and name
 * repeat the constructor's null check, so neither path can set those two to null. Direct writes to
 * the public fields bypass both checks.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutMoim extends BaseRequest {
    public String useridx;
    public String name;
    public String description;
    public int type;
    public int confirmFlag;
    public String moimProfileImg;
    public String moimProfileThumbImg;

    public final String getUseridx() { return useridx; }
    public final void setUseridx(String useridx) { Intrinsics.checkNotNullParameter(useridx, ""); this.useridx = useridx; }
    public final String getName() { return name; }
    public final void setName(String name) { Intrinsics.checkNotNullParameter(name, ""); this.name = name; }
    public final String getDescription() { return description; }
    /**
     * description accepts null, matching its defaultable constructor parameter.
     */
    public final void setDescription(String description) { this.description = description; }
    public final int getType() { return type; }
    public final void setType(int type) { this.type = type; }
    public final int getConfirmFlag() { return confirmFlag; }
    public final void setConfirmFlag(int confirmFlag) { this.confirmFlag = confirmFlag; }
    public final String getMoimProfileImg() { return moimProfileImg; }
    public final void setMoimProfileImg(String moimProfileImg) { this.moimProfileImg = moimProfileImg; }
    public final String getMoimProfileThumbImg() { return moimProfileThumbImg; }
    public final void setMoimProfileThumbImg(String moimProfileThumbImg) { this.moimProfileThumbImg = moimProfileThumbImg; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutMoim(String useridx, String name, String description, int type, int confirmFlag, String moimProfileImg, String moimProfileThumbImg, int mask, DefaultConstructorMarker marker) {
        // Mask values 8 and 0x10 are not tested because type and confirmFlag are primitives passed
        // straight through. Mask 0x64 nulls the description and both image strings.
        this(useridx, name, (mask & 4) != 0 ? null : description, type, confirmFlag, (mask & 0x20) != 0 ? null : moimProfileImg, (mask & 0x40) != 0 ? null : moimProfileThumbImg);
    }

    public RequestPutMoim(String useridx, String name, String description, int type, int confirmFlag, String moimProfileImg, String moimProfileThumbImg) {
        Intrinsics.checkNotNullParameter(useridx, "");
        Intrinsics.checkNotNullParameter(name, "");
        this.useridx = useridx;
        this.name = name;
        this.description = description;
        this.type = type;
        this.confirmFlag = confirmFlag;
        this.moimProfileImg = moimProfileImg;
        this.moimProfileThumbImg = moimProfileThumbImg;
    }

    public RequestPutMoim() {}
}
