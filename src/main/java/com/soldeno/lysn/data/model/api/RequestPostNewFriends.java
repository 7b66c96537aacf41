/*
 * Builds a request over a list of user indexes, with action set to "del" by the list constructor.
 * setAction can replace the action but refuses null. The no-argument constructor leaves action
 * null, so only the list constructor guarantees a value.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPostNewFriends extends BaseRequest {
    public String action;
    public List<String> useridx;

    public RequestPostNewFriends(List<String> useridx) {
        this.useridx = useridx;
        this.action = "del";
    }

    public final List<String> getUseridx() {
        return this.useridx;
    }

    public final String getAction() {
        return this.action;
    }

    public final void setAction(String action) {
        Intrinsics.checkNotNullParameter(action, "");
        this.action = action;
    }

    public RequestPostNewFriends() {}
}
