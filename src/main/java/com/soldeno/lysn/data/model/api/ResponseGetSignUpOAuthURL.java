package com.soldeno.lysn.data.model.api;

/**
 * The page that signs up through an outside account.
 */
public class ResponseGetSignUpOAuthURL extends BaseResponse {
    private String oAuthUrl;

    public final String getOAuthUrl() {
        return oAuthUrl;
    }
}
