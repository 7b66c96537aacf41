/*
 * Holds an email, the code to confirm and an auth type, all strings stored as given. Only getters
 * exist, so after construction the values change only through the public fields.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostAuthConfirmEmailCode extends BaseRequest {
    public String email;
    public String emailCode;
    public String authType;


    public RequestPostAuthConfirmEmailCode(String email, String emailCode, String authType) {
        this.email = email;
        this.emailCode = emailCode;
        this.authType = authType;
    }

    /**
     * Leaves all three fields null.
     */
    public RequestPostAuthConfirmEmailCode() {

    }

    public final String getAuthType() {
        return authType;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEmailCode() {
        return emailCode;
    }
}
