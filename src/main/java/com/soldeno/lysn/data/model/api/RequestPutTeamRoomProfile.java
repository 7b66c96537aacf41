/*
 * Request body holding a user id, profile image and thumbnail strings, a room name and a
 * description. Neither constructor checks any argument for null, and every field except useridx
 * has a setter.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutTeamRoomProfile extends BaseRequest {
    public String useridx;
    public String openChatProfileImg;
    public String openChatProfileThumbImg;
    public String roomName;
    public String description;

    public RequestPutTeamRoomProfile() {
    }

    /**
     * Unlike RequestPutProfile, the user id is stored without a null check, so a null id is kept
     * as is.
     */
    public RequestPutTeamRoomProfile(String useridx, String openChatProfileImg, String openChatProfileThumbImg, String roomName, String description) {
        this.useridx = useridx;
        this.openChatProfileImg = openChatProfileImg;
        this.openChatProfileThumbImg = openChatProfileThumbImg;
        this.roomName = roomName;
        this.description = description;
    }

    /**
     * Read-only through methods; assigning the public field is the only way to change it after
     * construction.
     */
    public final String getUseridx() {
        return useridx;
    }

    public final String getOpenChatProfileImg() {
        return openChatProfileImg;
    }

    public final void setOpenChatProfileImg(String openChatProfileImg) {
        this.openChatProfileImg = openChatProfileImg;
    }

    public final String getOpenChatProfileThumbImg() {
        return openChatProfileThumbImg;
    }

    public final void setOpenChatProfileThumbImg(String openChatProfileThumbImg) {
        this.openChatProfileThumbImg = openChatProfileThumbImg;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
