/*
 * Request body holding one nullable authType string.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetAlbum extends BaseRequest {
    public String authType;

    public final String getAuthType() {
        return this.authType;
    }

    public RequestGetAlbum() {
        // Mask 1 makes the masked constructor discard its argument and use null, so authType
        // starts null.
        this(null, 1, null);
    }

    public RequestGetAlbum(String authType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : authType);
    }

    public RequestGetAlbum(String authType) {
        this.authType = authType;
    }

}
