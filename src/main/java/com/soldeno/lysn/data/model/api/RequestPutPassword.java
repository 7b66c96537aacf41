/*
 * Request body pairing a user id with a password; the two-argument constructor stores the value
 * returned by PasswordEncoder.encode, not the raw text.
 */
package com.soldeno.lysn.data.model.api;

import common.PasswordEncoder;

public final class RequestPutPassword extends BaseRequest {
    public String userid;
    public String password;

    public RequestPutPassword() {
    }

    public RequestPutPassword(String userid, String password) {
        this.userid = userid;
        // Assigning the public password field directly skips this encoding step.
        this.password = PasswordEncoder.encode(password);
    }

    public final String getUserid() {
        return userid;
    }

    public final String getPassword() {
        return password;
    }
}
