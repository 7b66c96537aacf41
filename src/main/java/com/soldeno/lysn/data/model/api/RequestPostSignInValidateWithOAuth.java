/*
 * Pairs an OAuth id with its group for a sign-in validation call. Both values are stored as given,
 * with no null check and no setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSignInValidateWithOAuth extends BaseRequest {

    public String oAuthId;

    public String oAuthGroup;

    public RequestPostSignInValidateWithOAuth(String oAuthId, String oAuthGroup) {
        this.oAuthId = oAuthId;
        this.oAuthGroup = oAuthGroup;
    }

    public final String getOAuthGroup() {
        return this.oAuthGroup;
    }

    public final String getOAuthId() {
        return this.oAuthId;
    }

    public RequestPostSignInValidateWithOAuth() {
    }
}
