/*
 * Request body with a single invite name, set by the constructor and readable through the getter
 * or the public field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostInviteName extends BaseRequest {

    public String inviteName;

    public RequestPostInviteName(String inviteName) {
        super();
        this.inviteName = inviteName;
    }


    public final String getInviteName() {
        return inviteName;
    }

    public RequestPostInviteName() {}
}
