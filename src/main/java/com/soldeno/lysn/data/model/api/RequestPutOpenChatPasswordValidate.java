/*
 * Request body carrying one entered password string; the no-arg constructor leaves it null, and
 * the other stores the argument as given.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutOpenChatPasswordValidate extends BaseRequest {
    public String enterPassword;

    public RequestPutOpenChatPasswordValidate() {
    }

    public RequestPutOpenChatPasswordValidate(String enterPassword) {
        this.enterPassword = enterPassword;
    }

    public final String getEnterPassword() {
        return enterPassword;
    }
}
