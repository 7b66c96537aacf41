/*
 * Request body with two boolean flags, hasRecommended and isStatusChange; the no-argument
 * constructor leaves both false, the Java default for booleans.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetFriendRequestedList extends BaseRequest {
    public boolean hasRecommended;
    public boolean isStatusChange;

    public final boolean getHasRecommended() {
        return this.hasRecommended;
    }

    public final boolean isStatusChange() {
        return this.isStatusChange;
    }


    public RequestGetFriendRequestedList() {}

    public RequestGetFriendRequestedList(boolean hasRecommended, boolean isStatusChange, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces isStatusChange with false; hasRecommended is always taken from the
        // argument.
        this(hasRecommended, (mask & 2) != 0 ? false : isStatusChange);
    }

    public RequestGetFriendRequestedList(boolean hasRecommended, boolean isStatusChange) {
        this.hasRecommended = hasRecommended;
        this.isStatusChange = isStatusChange;
    }
}
