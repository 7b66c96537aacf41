package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps the generic type CalendarPushMessage for parsing.
 */
public class MyFirebaseMessagingService$1 extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.calendar.domains.CalendarPushMessage> {
    private MyFirebaseMessagingService this$0;

    public MyFirebaseMessagingService$1(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.this$0 = myFirebaseMessagingService;
    }
}
