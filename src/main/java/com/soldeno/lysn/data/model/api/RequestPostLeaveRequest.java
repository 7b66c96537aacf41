/*
 * Request body with two int flags set once by the constructor and exposed through getters with no
 * setters; the no-arg constructor leaves both at 0, the default for int.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostLeaveRequest extends BaseRequest {

    public int postDeleteFlag;
    public int inviteFlag;

    public RequestPostLeaveRequest(int postDeleteFlag, int inviteFlag) {
        super();
        this.postDeleteFlag = postDeleteFlag;
        this.inviteFlag = inviteFlag;
    }

    public final int getPostDeleteFlag() {
        return postDeleteFlag;
    }

    public final int getInviteFlag() {
        return inviteFlag;
    }

    public RequestPostLeaveRequest() {}
}
