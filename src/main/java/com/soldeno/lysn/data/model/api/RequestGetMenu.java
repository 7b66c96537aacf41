/*
 * Request body pairing a useridx with an optional authType string.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetMenu extends BaseRequest {
    public String useridx;
    public String authType;

    public final String getUseridx() {
        return this.useridx;
    }

    public final String getAuthType() {
        return this.authType;
    }

    public RequestGetMenu() {}

    public RequestGetMenu(String useridx, String authType, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked; it sets authType to null and keeps useridx, so mask 2 gives a
        // request with just the user index.
        this(useridx, (mask & 2) != 0 ? null : authType);
    }

    public RequestGetMenu(String useridx, String authType) {
        this.useridx = useridx;
        this.authType = authType;
    }

}
