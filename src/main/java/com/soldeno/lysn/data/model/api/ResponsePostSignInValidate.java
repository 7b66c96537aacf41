package com.soldeno.lysn.data.model.api;

/**
 * Reply of the sign in check; the result is in ret and errorCode.
 */
public class ResponsePostSignInValidate extends BaseResponse {
}
