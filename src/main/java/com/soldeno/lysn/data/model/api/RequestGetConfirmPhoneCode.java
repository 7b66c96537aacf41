/*
 * Request body holding certiNo, phoneNo and userid strings, with no setters, so values come from a
 * constructor or the public fields.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetConfirmPhoneCode extends BaseRequest {
    public String certiNo;
    public String phoneNo;
    public String userid;


    public final String getCertiNo() {
        return this.certiNo;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getUserid() {
        return this.userid;
    }


    public RequestGetConfirmPhoneCode(String certiNo, String phoneNo, String userid) {
        this.certiNo = certiNo;
        this.phoneNo = phoneNo;
        this.userid = userid;
    }

    public RequestGetConfirmPhoneCode(String certiNo, String phoneNo, String userid, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read: it replaces userid with null, while certiNo and phoneNo always pass
        // through. Mask 4 equals the three-argument constructor with a null userid.
        this(certiNo, phoneNo, (mask & 4) != 0 ? null : userid);
    }

    public RequestGetConfirmPhoneCode() {}
}
