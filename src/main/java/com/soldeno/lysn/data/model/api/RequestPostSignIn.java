/*
 * Carries sign-in credentials: a user id, an id type, an optional phone number and a password that
 * the constructor passes through PasswordEncoder.encode before storing.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import common.PasswordEncoder;

public final class RequestPostSignIn extends BaseRequest {

    public int idType;

    public String phoneNo;

    public String userid;

    public String password;

    public RequestPostSignIn(String userid, String password, int idType, String phoneNo) {
        this.userid = userid;
        this.idType = idType;
        this.phoneNo = phoneNo;
        // Only the PasswordEncoder.encode result is kept, so getPassword never returns the raw
        // argument.
        this.password = PasswordEncoder.encode(password);
    }

    // Kotlin default-arguments constructor
    public RequestPostSignIn(String userid, String password, int idType, String phoneNo, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 8 is honoured, so defaultsMask 8 makes phoneNo null; userid, password and
        // idType are always forwarded, and the password is still encoded by the main constructor.
        this(userid, password, idType, (defaultsMask & 8) != 0 ? null : phoneNo);
    }

    public final int getIdType() {
        return this.idType;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final String getPassword() {
        return this.password;
    }

    /**
     * Runs no encoding, so password stays null here.
     */
    public RequestPostSignIn() {
    }
}
