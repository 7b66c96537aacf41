package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps the generic type CalendarPushMessage for parsing.
 */
public class MyFirebaseMessagingService$CalendarPushMessageTypeToken extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.calendar.domains.CalendarPushMessage> {
    private MyFirebaseMessagingService service;

    public MyFirebaseMessagingService$CalendarPushMessageTypeToken(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.service = myFirebaseMessagingService;
    }
}
