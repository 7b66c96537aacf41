package com.soldeno.lysn.data.model.api;

/**
 * Reply of registering the lobby token.
 */
public class ResponsePostLobbySetToken {
}
