package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps AdminPushMessage as the parse target.
 */
public class MyFirebaseMessagingService$AdminPushMessageTypeToken extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.domains.AdminPushMessage> {

    private MyFirebaseMessagingService this$0;

    public MyFirebaseMessagingService$AdminPushMessageTypeToken(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.this$0 = myFirebaseMessagingService;
    }
}
