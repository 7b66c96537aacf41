package com.soldeno.lysn.data.model.api;

/**
 * Reply of renaming a room: the name now.
 */
public class ResponsePutChatRoomsName extends BaseResponse {
    private String editedname;

    public final String getEditedname() {
        return editedname;
    }
}
