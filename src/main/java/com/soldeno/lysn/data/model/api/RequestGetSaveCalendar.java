/*
 * Holds one user index, which is set only by the constructor or through the public field.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestGetSaveCalendar extends BaseRequest {
    public String useridx;

    public RequestGetSaveCalendar(@NotNull String useridx) {
        this.useridx = useridx;
    }

    /**
     * Leaves useridx null, even though the other constructor marks it as non-null.
     */
    public RequestGetSaveCalendar() {
    }

    public final String getUseridx() {
        return useridx;
    }
}
