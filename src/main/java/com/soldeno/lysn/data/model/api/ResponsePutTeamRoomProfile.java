package com.soldeno.lysn.data.model.api;

/**
 * Reply of changing a team room's profile: its name and images now.
 */
public class ResponsePutTeamRoomProfile extends BaseResponse {
    private String roomName;
    private String openChatProfileImg;
    private String openChatProfileThumbImg;

    public final String getRoomName() {
        return roomName;
    }

    public final String getOpenChatProfileImg() {
        return openChatProfileImg;
    }

    public final String getOpenChatProfileThumbImg() {
        return openChatProfileThumbImg;
    }
}
