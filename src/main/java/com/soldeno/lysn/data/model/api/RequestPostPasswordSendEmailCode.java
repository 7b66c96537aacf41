/*
 * Holds one email address for a send-code request. The one-argument constructor rejects null with
 * NullPointerException, while the no-argument constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostPasswordSendEmailCode extends BaseRequest {
    public String email;

    public RequestPostPasswordSendEmailCode(String email) {
        super();
        if(email == null)
            throw new java.lang.NullPointerException("");
        this.email = email;
    }
    public final String getEmail() {
        return this.email;
    }

    public RequestPostPasswordSendEmailCode() {
        super();
    }
}
