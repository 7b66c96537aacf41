/*
 * Request body holding one boolean flag; the no-arg constructor leaves it false, the default for a
 * primitive boolean.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutPhoneNoSearchFlag extends BaseRequest {
    public boolean flag;

    public RequestPutPhoneNoSearchFlag() {
    }

    public RequestPutPhoneNoSearchFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
