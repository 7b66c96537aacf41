/*
 * Request body carrying an email address and an authType string; both are public fields, so the
 * no-arg constructor leaves them null until assigned.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostAuthSendEmailCode extends BaseRequest {
    public String email;
    public String authType;

    public RequestPostAuthSendEmailCode() {
    }

    public RequestPostAuthSendEmailCode(String email, String authType) {
        this.email = email;
        this.authType = authType;
    }

    public final String getAuthType() {
        return authType;
    }

    public final String getEmail() {
        return email;
    }
}
