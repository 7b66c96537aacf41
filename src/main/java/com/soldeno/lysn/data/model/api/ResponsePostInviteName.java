package com.soldeno.lysn.data.model.api;

/**
 * The invitation text for a name.
 */
public class ResponsePostInviteName extends BaseResponse {
    private String inviteMsg;

    public final String getInviteMsg() {
        return inviteMsg;
    }
}
