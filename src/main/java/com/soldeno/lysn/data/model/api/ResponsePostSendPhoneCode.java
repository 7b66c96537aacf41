package com.soldeno.lysn.data.model.api;

/**
 * Reply of sending the phone code, and how the message is shown (notiType "popUp").
 */
public class ResponsePostSendPhoneCode extends BaseResponse {
    private String notiType;

    public final String getNotiType() {
        return notiType;
    }
}
