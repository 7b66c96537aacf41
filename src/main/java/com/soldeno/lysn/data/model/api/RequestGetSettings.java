/*
 * Holds one user index for a settings request.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestGetSettings extends BaseRequest {
    public String useridx;

    public RequestGetSettings(@NotNull String useridx) {
        this.useridx = useridx;
    }

    /**
     * Leaves useridx null; nothing here enforces the other constructor's non-null annotation.
     */
    public RequestGetSettings() {

    }

    public final String getUseridx() {
        return useridx;
    }
}
