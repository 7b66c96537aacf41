package com.soldeno.lysn.data.model.api;

/**
 * Reply of the phone code check, and whether the phone number already has an account.
 */
public class ResponseGetConfirmPhoneCode extends BaseResponse {
    private boolean hasAccount;

    public final boolean getHasAccount() {
        return hasAccount;
    }
}
