/*
 * Wraps one e-mail address for a sign-up e-mail-code request, stored as given with no setter.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSignUpSendEmailCode extends BaseRequest {

    public String email;

    public RequestPostSignUpSendEmailCode(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public RequestPostSignUpSendEmailCode() {
    }
}
