package com.soldeno.lysn.data.model.api;

/**
 * Reply of switching whether others find the user by phone number: the user's data after the
 * change (a map holding phoneNoSearchFlag).
 */
public class ResponsePutPhoneNoSearchFlag extends BaseResponse {
    private Object mydata;

    public final Object getMydata() {
        return mydata;
    }
}
