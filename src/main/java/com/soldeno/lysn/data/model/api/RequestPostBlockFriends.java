/*
 * Request body with a single action string, set through the FriendAction-annotated constructor or
 * directly through the public field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostBlockFriends extends BaseRequest {
    public String action;

    public RequestPostBlockFriends() {
    }

    public RequestPostBlockFriends(@FriendAction String action) {
        this.action = action;
    }

    public final String getAction() {
        return action;
    }
}
