package com.soldeno.lysn.data.model.api;

/**
 * Reply of saving a room's ban words; the result is in ret and errorCode.
 */
public class ResponsePostBanWords extends BaseResponse {
}
