/*
 * Sends a user index together with a list of menu descriptions, each a loosely typed key-value
 * map, as one bulk request.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutMenus extends BaseRequest {
    private final String useridx;
    private List<? extends Map<String, ? extends Object>> menuList;

    public final String getUseridx() { return useridx; }
    /**
     * Returns the stored list under a narrower generic type through an unchecked raw cast, without
     * copying it.
     */
    public final List<Map<String, Object>> getMenuList() { return (List) menuList; }
    public final void setMenuList(List<? extends Map<String, ? extends Object>> menuList) { this.menuList = menuList; }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutMenus(String useridx, List<? extends Map<String, ? extends Object>> menuList, int mask, DefaultConstructorMarker marker) {
        // Mask value 2 replaces menuList with null, and useridx is never defaulted.
        this(useridx, (mask & 2) != 0 ? null : menuList);
    }

    public RequestPutMenus(String useridx, List<? extends Map<String, ? extends Object>> menuList) {
        Intrinsics.checkNotNullParameter(useridx, "");
        this.useridx = useridx;
        this.menuList = menuList;
    }
}
