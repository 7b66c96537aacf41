package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps AdminPushMessage as the parse target.
 */
public class MyFirebaseMessagingService$AdminPushMessageTypeToken extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.domains.AdminPushMessage> {

    private MyFirebaseMessagingService service;

    public MyFirebaseMessagingService$AdminPushMessageTypeToken(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.service = myFirebaseMessagingService;
    }
}
