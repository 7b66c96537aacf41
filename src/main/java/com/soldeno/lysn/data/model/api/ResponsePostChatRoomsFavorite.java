package com.soldeno.lysn.data.model.api;

/**
 * Reply of marking a room as favorite: the favorite setting now.
 */
public class ResponsePostChatRoomsFavorite extends BaseResponse {
    private Integer roomfavorite;

    public final Integer getRoomfavorite() {
        return roomfavorite;
    }
}
