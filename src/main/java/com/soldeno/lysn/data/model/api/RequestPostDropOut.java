/*
 * Request body with a user token, a checkManager int and a password.
 */
package com.soldeno.lysn.data.model.api;

import common.PasswordEncoder;

public final class RequestPostDropOut extends BaseRequest {
    public String userToken;
    public int checkManager;
    public String passwd;

    public RequestPostDropOut() {
    }

    public RequestPostDropOut(String userToken, String passwd, int checkManager) {
        this.userToken = userToken;
        this.checkManager = checkManager;

        // The password is stored as returned by PasswordEncoder.encode, so getPasswd yields the
        // encoded value rather than the argument passed in.
        this.passwd = PasswordEncoder.encode(passwd);
    }

    public final int getCheckManager() {
        return checkManager;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final String getPasswd() {
        return passwd;
    }
}
