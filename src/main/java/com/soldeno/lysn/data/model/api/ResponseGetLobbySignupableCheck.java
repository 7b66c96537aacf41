package com.soldeno.lysn.data.model.api;

/**
 * Whether the lobby takes sign ups now (status).
 */
public class ResponseGetLobbySignupableCheck {
    private String status;

    public final String getStatus() {
        return status;
    }
}
