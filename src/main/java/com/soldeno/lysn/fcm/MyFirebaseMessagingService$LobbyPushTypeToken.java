package com.soldeno.lysn.fcm;

/**
 * Gson type token that keeps LobbyPush as the parse target.
 */
public class MyFirebaseMessagingService$LobbyPushTypeToken extends com.google.gson.reflect.TypeToken<com.soldeno.lysn.domains.LobbyPush> {

    private MyFirebaseMessagingService service;

    public MyFirebaseMessagingService$LobbyPushTypeToken(MyFirebaseMessagingService myFirebaseMessagingService) {
        super();
        this.service = myFirebaseMessagingService;
    }
}
