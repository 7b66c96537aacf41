/*
 * Holds a phone number and request flags for a phone-code request. androidHash and callFlag can be
 * changed after construction through their setters.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSendPhoneCode extends BaseRequest {
    public String phoneNo;
    public String callFlag;
    public String acsFlag;

    public String androidHash;

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getCallFlag() {
        return callFlag;
    }

    public final void setCallFlag(String callFlag) {
        this.callFlag = callFlag;
    }

    public final String getAcsFlag() {
        return acsFlag;
    }

    public final String getAndroidHash() {
        return androidHash;
    }

    public final void setAndroidHash(String androidHash) {
        this.androidHash = androidHash;
    }

    public RequestPostSendPhoneCode(String phoneNo, @PostSendPhoneCodeCallFlag int flag) {
        super();
        this.phoneNo = phoneNo;
        callFlag = "";
        acsFlag = "False";
        // Overwrites the empty string set just above, so callFlag ends as the flag's decimal text;
        // for example, 1 becomes "1". acsFlag is always "False" when built by this constructor.
        callFlag = String.valueOf(flag);
    }

    public RequestPostSendPhoneCode() {
        super();
    }
}
