/*
 * Holds one email string, stored as given without any format check.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetSignUpValidateEmail extends BaseRequest {
    public String email;

    public RequestGetSignUpValidateEmail(String email) {
        this.email = email;
    }

    /**
     * Leaves email null.
     */
    public RequestGetSignUpValidateEmail() {

    }

    public final String getEmail() {
        return email;
    }
}
