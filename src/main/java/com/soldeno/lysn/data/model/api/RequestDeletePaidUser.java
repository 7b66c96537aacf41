/*
 * Request body holding a single password string, passed to the constructor and returned by
 * getPassword.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeletePaidUser extends BaseRequest {
    public String password;

    public RequestDeletePaidUser(String password) {
        this.password = password;
    }

    public final String getPassword() {
        return password;
    }

    public RequestDeletePaidUser() {}
}
