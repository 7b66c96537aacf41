/*
 * Holds what an OAuth sign-up sends: the OAuth id, e-mail, user name, access token and refresh
 * token. The constructor stores all five strings unchanged and without null checks. No setters
 * exist, so the getters return the constructor arguments unless the public fields are written
 * directly.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSignUpWithOAuth extends BaseRequest {

    public String oAuthId;

    public String email;

    public String username;

    public String accessToken;

    public String refreshToken;

    public RequestPostSignUpWithOAuth(String oAuthId, String email, String username, String accessToken, String refreshToken) {
        this.oAuthId = oAuthId;
        this.email = email;
        this.username = username;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getOAuthId() {
        return this.oAuthId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public RequestPostSignUpWithOAuth() {
    }
}
