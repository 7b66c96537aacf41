package com.soldeno.lysn.data.model.api;

/**
 * Asks whether a community (moim) member is a star user.
 */
public final class RequestGetConfirmMoimStarUser extends BaseRequest {
    public String star_useridx;

    public RequestGetConfirmMoimStarUser(String star_useridx) {
        this.star_useridx = star_useridx;
    }

    public final String getStar_useridx() {
        return this.star_useridx;
    }
}
