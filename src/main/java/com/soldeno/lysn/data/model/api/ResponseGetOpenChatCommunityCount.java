package com.soldeno.lysn.data.model.api;

/**
 * How many open chats a community has.
 */
public class ResponseGetOpenChatCommunityCount extends BaseResponse {
    private Integer count;

    public final Integer getCount() {
        return count;
    }
}
