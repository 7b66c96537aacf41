package com.soldeno.lysn.data.model.api;

/**
 * Reply of sending the certification mail: the key the code is confirmed with, and how the message
 * is shown (notiType "popUp").
 */
public class ResponsePostSendCertiEmail extends BaseResponse {
    private String confirmKey;
    private String notiType;

    public final String getConfirmKey() {
        return confirmKey;
    }

    public final String getNotiType() {
        return notiType;
    }
}
