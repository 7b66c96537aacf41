package com.soldeno.lysn.data.model.api;

/**
 * The user's data after the age check (a map holding ageStatus).
 */
public class ResponsePutAgeStatus extends BaseResponse {
    private Object mydata;

    public final Object getMydata() {
        return mydata;
    }
}
