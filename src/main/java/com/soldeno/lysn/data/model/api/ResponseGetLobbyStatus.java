package com.soldeno.lysn.data.model.api;

/**
 * The lobby's state (lobbyStatus) and how many minutes a newcomer waits.
 */
public class ResponseGetLobbyStatus {
    private String lobbyStatus;
    private long waitingMinutes;

    public final String getLobbyStatus() {
        return lobbyStatus;
    }

    public final long getWaitingMinutes() {
        return waitingMinutes;
    }
}
