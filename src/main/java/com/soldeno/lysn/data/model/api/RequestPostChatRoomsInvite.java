/*
 * Request body pairing a list of user ids with a text string; both are stored as passed, and
 * either may be null.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostChatRoomsInvite extends BaseRequest {
    public List<String> users;
    public String text;

    public RequestPostChatRoomsInvite() {
    }

    public RequestPostChatRoomsInvite(List<String> users, String text) {
        this.users = users;
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final List<String> getUsers() {
        return users;
    }
}
