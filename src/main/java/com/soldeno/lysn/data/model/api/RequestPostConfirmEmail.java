/*
 * Request body carrying a single emailCode string, null when the no-arg constructor is used.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostConfirmEmail extends BaseRequest {
    public String emailCode;

    public RequestPostConfirmEmail() {
    }

    public RequestPostConfirmEmail(String emailCode) {
        this.emailCode = emailCode;
    }

    public final String getEmailCode() {
        return emailCode;
    }
}
