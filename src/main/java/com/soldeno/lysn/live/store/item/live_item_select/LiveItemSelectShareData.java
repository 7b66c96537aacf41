/*
 * Serializable holder for a live ID, an artist index and a minute value, plus a lobby flag that,
 * unlike the other fields, can change after construction.
 */
package com.soldeno.lysn.live.store.item.live_item_select;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class LiveItemSelectShareData implements Serializable {
    private final String artistIdx;
    private final String liveID;
    private final String minute;
    /**
     * The false initializer is always replaced by the constructor argument.
     */
    private boolean isPassedLobby = false;

    /**
     * Takes liveID before artistIdx, the reverse of the field order.
     */
    public LiveItemSelectShareData(@NotNull String liveID, @NotNull String artistIdx, String minute, boolean isPassedLobby) {
        this.liveID = liveID;
        this.artistIdx = artistIdx;
        this.minute = minute;
        this.isPassedLobby = isPassedLobby;
    }

    @NotNull
    public final String getLiveID() {
        return liveID;
    }

    @NotNull
    public final String getArtistIdx() {
        return artistIdx;
    }

    public final String getMinute() {
        return minute;
    }

    public final boolean isPassedLobby() {
        return isPassedLobby;
    }

    public final void setPassedLobby(boolean passedLobby) {
        isPassedLobby = passedLobby;
    }
}
