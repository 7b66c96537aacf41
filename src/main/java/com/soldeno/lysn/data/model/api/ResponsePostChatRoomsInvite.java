package com.soldeno.lysn.data.model.api;

import java.util.List;

/**
 * Reply of inviting users to a room: the users the server left out.
 */
public class ResponsePostChatRoomsInvite extends BaseResponse {
    private List<String> removeusers;

    public final List<String> getRemoveusers() {
        return removeusers;
    }
}
