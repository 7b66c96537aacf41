package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps AdminPushMessage as the parse target.
 */
public class MyFirebaseMessagingService$5 extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.domains.AdminPushMessage> {

    private MyFirebaseMessagingService this$0;

    public MyFirebaseMessagingService$5(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.this$0 = myFirebaseMessagingService;
    }
}
