package com.soldeno.lysn.data.model.api;

/**
 * Reply of blocking friends; the result is in ret and errorCode.
 */
public class ResponsePostBlockFriends extends BaseResponse {
}
