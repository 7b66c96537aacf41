/*
 * Holds an email address and the email code for a confirmation request. The two-argument
 * constructor throws NullPointerException if either is null, checking email first; the no-argument
 * constructor leaves both null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostPasswordConfrimEmailCode extends BaseRequest {
    public String email;
    public String emailCode;

    public RequestPostPasswordConfrimEmailCode(String email, String emailCode) {
        super();
        if(email == null)
            throw new java.lang.NullPointerException("");
        else if(emailCode == null)
            throw new java.lang.NullPointerException("");
        else
        {
            this.email = email;
            this.emailCode = emailCode;
            return;
        }
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailCode() {
        return this.emailCode;
    }

    public RequestPostPasswordConfrimEmailCode() {
        super();
    }
}
