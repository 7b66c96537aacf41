/*
 * Holds the fields of a menu post request as public values exposed through getters; only menuAuth
 * has a setter, so the rest are fixed once built. The full constructor rejects a null useridx
 * through Kotlin's parameter check. The no-argument constructor skips that check and leaves every
 * field at its default: null, 0 or 0L.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPostMenu extends BaseRequest {
    public String useridx;
    public int menuProperty;
    public long parentMenuIdx;
    public String menuLinkURL;
    public String menuName;
    /**
     * Stored by reference in both the constructor and setMenuAuth, so later changes to the
     * caller's map show up in this request.
     */
    public Map<String, Integer> menuAuth;
    public Integer useFlag;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public RequestPostMenu(String useridx, int menuProperty, long parentMenuIdx, String menuLinkURL, String menuName, Map menuAuth, Integer useFlag, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32 and 64 cover the fourth to seventh arguments; the first three arguments
        // are passed through unchanged. For example, mask 72 (8 | 64) nulls menuLinkURL and
        // useFlag and keeps menuName and menuAuth.
        this(useridx, menuProperty, parentMenuIdx, (mask & 8) != 0 ? null : menuLinkURL, (mask & 16) != 0 ? null : menuName, (mask & 32) != 0 ? null : menuAuth, (mask & 64) != 0 ? null : useFlag);
    }

    public RequestPostMenu(String useridx, int menuProperty, long parentMenuIdx, String menuLinkURL, String menuName, Map<String, Integer> menuAuth, Integer useFlag) {
        String blank = "";
        // Throws before any field is assigned, so this path never yields an object with a null
        // useridx.
        Intrinsics.checkNotNullParameter(useridx, blank);
        this.useridx = useridx;
        this.menuProperty = menuProperty;
        this.parentMenuIdx = parentMenuIdx;
        this.menuLinkURL = menuLinkURL;
        this.menuName = menuName;
        this.menuAuth = menuAuth;
        this.useFlag = useFlag;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final int getMenuProperty() {
        return this.menuProperty;
    }

    public final long getParentMenuIdx() {
        return this.parentMenuIdx;
    }

    public final String getMenuLinkURL() {
        return this.menuLinkURL;
    }

    public final String getMenuName() {
        return this.menuName;
    }

    public final Map<String, Integer> getMenuAuth() {
        return this.menuAuth;
    }

    public final void setMenuAuth(Map<String, Integer> menuAuth) {
        this.menuAuth = menuAuth;
    }

    public final Integer getUseFlag() {
        return this.useFlag;
    }

    public RequestPostMenu() {}
}
