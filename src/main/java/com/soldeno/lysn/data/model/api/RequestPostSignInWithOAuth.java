/*
 * Holds the OAuth id and group for an OAuth sign-in. The constructor keeps both references
 * unchanged, and the class has no setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSignInWithOAuth extends BaseRequest {

    public String oAuthId;

    public String oAuthGroup;

    public RequestPostSignInWithOAuth(String oAuthId, String oAuthGroup) {
        this.oAuthId = oAuthId;
        this.oAuthGroup = oAuthGroup;
    }

    public final String getOAuthGroup() {
        return this.oAuthGroup;
    }

    public final String getOAuthId() {
        return this.oAuthId;
    }

    public RequestPostSignInWithOAuth() {
    }
}
