/*
 * Sends a user id with a password for a sign-in check. The constructor stores the
 * PasswordEncoder.encode result in place of the raw password argument.
 */
package com.soldeno.lysn.data.model.api;

import common.PasswordEncoder;

public final class RequestPostSignInValidate extends BaseRequest {

    public String userid;

    public String password;

    public RequestPostSignInValidate(String userid, String password) {
        this.userid = userid;
        this.password = PasswordEncoder.encode(password);
    }

    public final String getUserid() {
        return this.userid;
    }

    public final String getPassword() {
        return this.password;
    }

    public RequestPostSignInValidate() {
    }
}
