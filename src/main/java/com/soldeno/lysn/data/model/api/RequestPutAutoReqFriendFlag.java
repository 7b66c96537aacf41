/*
 * Sends one boolean auto-request-friend setting together with a user index string.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutAutoReqFriendFlag extends BaseRequest {
    public boolean autoReqFriendFlag;
    public String useridx;

    public final boolean getAutoReqFriendFlag() { return autoReqFriendFlag; }
    public final String getUseridx() { return useridx; }

    /**
     * The parameters take useridx first and then the flag, the reverse of the field order. Neither
     * value is null-checked.
     */
    public RequestPutAutoReqFriendFlag(String useridx, boolean autoReqFriendFlag) {
        this.useridx = useridx;
        this.autoReqFriendFlag = autoReqFriendFlag;
    }

    public RequestPutAutoReqFriendFlag() {}
}
