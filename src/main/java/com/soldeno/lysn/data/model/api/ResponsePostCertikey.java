package com.soldeno.lysn.data.model.api;

/**
 * Reply of the session check, and whether the protector's details are still required.
 */
public class ResponsePostCertikey extends BaseResponse {
    private Boolean protectorInfoRequired;

    public final Boolean isProtectorInfoRequired() {
        return protectorInfoRequired;
    }
}
