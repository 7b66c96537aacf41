package com.soldeno.lysn.data.model.api;

/**
 * Reply of cancelling a friend request; the result is in ret and errorCode.
 */
public class ResponsePostCancelFriendRequest extends BaseResponse {
}
