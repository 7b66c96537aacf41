/*
 * Request body carrying a list of user ids. The constructor and setter store the caller's list
 * itself, so changes the caller makes to that list afterwards show up in the request.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostFriends extends BaseRequest {

    public List<String> usersidx;

    public RequestPostFriends(List<String> usersidx) {
        super();
        this.usersidx = usersidx;
    }

    public final List<String> getUsersidx() {
        return usersidx;
    }

    public final void setUsersidx(List<String> usersidx) {
        this.usersidx = usersidx;
    }

    public RequestPostFriends() {}
}
