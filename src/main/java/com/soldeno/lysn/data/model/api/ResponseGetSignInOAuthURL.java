package com.soldeno.lysn.data.model.api;

/**
 * The page that signs in through an outside account.
 */
public class ResponseGetSignInOAuthURL extends BaseResponse {
    private String oAuthUrl;

    public final String getOAuthUrl() {
        return oAuthUrl;
    }
}
