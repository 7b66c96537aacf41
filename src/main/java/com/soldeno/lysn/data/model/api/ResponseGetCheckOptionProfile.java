package com.soldeno.lysn.data.model.api;

/**
 * Whether the optional profile may be changed now (updatable), the server time of the check, and
 * the message to show.
 */
public class ResponseGetCheckOptionProfile extends BaseResponse {
    private String time;
    private String resultMsg;
    private Boolean updatable;

    public final String getTime() {
        return time;
    }

    public final String getResultMsg() {
        return resultMsg;
    }

    public final Boolean isUpdatable() {
        return updatable;
    }
}
