/*
 * Carries one new user name string as a request body, with no null check.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutFriendsName extends BaseRequest {
    public String username;

    public final String getUsername() { return username; }

    public RequestPutFriendsName(String username) {
        this.username = username;
    }

    public RequestPutFriendsName() {}
}
