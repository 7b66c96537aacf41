/*
 * Holds a list of user index strings for a users request. The list can be replaced with
 * setUsersidx and is kept by reference, not copied.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostUsers extends BaseRequest {

    public List<String> usersidx;

    public RequestPostUsers(List<String> usersidx) {
        this.usersidx = usersidx;
    }

    public final List<String> getUsersidx() {
        return this.usersidx;
    }

    public final void setUsersidx(List<String> usersidx) {
        this.usersidx = usersidx;
    }

    public RequestPostUsers() {
    }
}
