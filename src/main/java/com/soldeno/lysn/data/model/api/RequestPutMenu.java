/*
 * Represents a menu request for a user: a required user index plus an optional menu index,
 * property, parent index, link, name, permission map and use flag. Every optional field has a
 * setter, so a caller can build the request first and fill fields one at a time.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutMenu extends BaseRequest {
    public String useridx;
    public Long menuIdx;
    public Integer menuProperty;
    public Long parentMenuIdx;
    public String menuLinkURL;
    public String menuName;
    public Map<String, Integer> menuAuth;
    public Integer useFlag;

    public final String getUseridx() { return useridx; }
    public final Long getMenuIdx() { return menuIdx; }
    public final void setMenuIdx(Long menuIdx) { this.menuIdx = menuIdx; }
    public final Integer getMenuProperty() { return menuProperty; }
    public final void setMenuProperty(Integer menuProperty) { this.menuProperty = menuProperty; }
    public final Long getParentMenuIdx() { return parentMenuIdx; }
    public final void setParentMenuIdx(Long parentMenuIdx) { this.parentMenuIdx = parentMenuIdx; }
    public final String getMenuLinkURL() { return menuLinkURL; }
    public final void setMenuLinkURL(String menuLinkURL) { this.menuLinkURL = menuLinkURL; }
    public final String getMenuName() { return menuName; }
    public final void setMenuName(String menuName) { this.menuName = menuName; }
    public final Map<String, Integer> getMenuAuth() { return menuAuth; }
    public final void setMenuAuth(Map<String, Integer> menuAuth) { this.menuAuth = menuAuth; }
    public final Integer getUseFlag() { return useFlag; }
    public final void setUseFlag(Integer useFlag) { this.useFlag = useFlag; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutMenu(String useridx, Long menuIdx, Integer menuProperty, Long parentMenuIdx, String menuLinkURL, String menuName, Map<String, Integer> menuAuth, Integer useFlag, int mask, DefaultConstructorMarker marker) {
        // Values 2 through 0x80 map to menuIdx through useFlag in parameter order. The last test
        // is written inverted but still nulls useFlag when 0x80 is set. For example, mask 0x42
        // clears menuIdx and menuAuth.
        this(useridx, (mask & 2) != 0 ? null : menuIdx, (mask & 4) != 0 ? null : menuProperty, (mask & 8) != 0 ? null : parentMenuIdx,
                (mask & 0x10) != 0 ? null : menuLinkURL, (mask & 0x20) != 0 ? null : menuName, (mask & 0x40) != 0 ? null : menuAuth,
                (mask & 0x80) == 0 ? useFlag : null);
    }

    public RequestPutMenu(String useridx, Long menuIdx, Integer menuProperty, Long parentMenuIdx, String menuLinkURL, String menuName, Map<String, Integer> menuAuth, Integer useFlag) {
        // A null useridx throws NullPointerException here. useridx has no setter, so it changes
        // only by direct field access.
        Intrinsics.checkNotNullParameter(useridx, "");
        this.useridx = useridx;
        this.menuIdx = menuIdx;
        this.menuProperty = menuProperty;
        this.parentMenuIdx = parentMenuIdx;
        this.menuLinkURL = menuLinkURL;
        this.menuName = menuName;
        this.menuAuth = menuAuth;
        this.useFlag = useFlag;
    }

    public RequestPutMenu() {}
}
