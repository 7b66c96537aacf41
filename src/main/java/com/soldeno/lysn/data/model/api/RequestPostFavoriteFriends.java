/*
 * Request body holding one action string, taken from the FriendAction-annotated constructor
 * argument or assigned to the public field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostFavoriteFriends extends BaseRequest {
    public String action;

    public RequestPostFavoriteFriends() {
    }

    public RequestPostFavoriteFriends(@FriendAction String action) {
        this.action = action;
    }

    public final String getAction() {
        return action;
    }
}
