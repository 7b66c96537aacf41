/*
 * Pairs an e-mail address with an e-mail code for a sign-up confirmation call. Both are stored
 * unchanged and have no setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSignUpConfirmEmailCode extends BaseRequest {

    public String email;

    public String emailCode;

    public RequestPostSignUpConfirmEmailCode(String email, String emailCode) {
        this.email = email;
        this.emailCode = emailCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailCode() {
        return this.emailCode;
    }

    public RequestPostSignUpConfirmEmailCode() {
    }
}
