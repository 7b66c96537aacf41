package com.soldeno.lysn.data.model.api;

/**
 * Reply of changing the password, and how the message is shown (notiType "popUp").
 */
public class ResponsePutPassword extends BaseResponse {
    private String notiType;

    public final String getNotiType() {
        return notiType;
    }
}
