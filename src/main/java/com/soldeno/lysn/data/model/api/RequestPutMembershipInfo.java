/*
 * Holds the membership fields of a profile change request as public, mutable, nullable fields. The
 * main constructor stores all thirteen values as given; the second one, taking a mask and a
 * DefaultConstructorMarker, nulls out the fields whose bits are set and passes the rest to the
 * first, which is the form Kotlin uses to call a constructor with default arguments. Every field
 * has a getter and a setter, so a caller can also build the request and fill or clear fields
 * afterwards.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Changes a member's membership details; a field left null is not sent.
 */
public final class RequestPutMembershipInfo extends BaseRequest {
    /**
     * gender and jobCode are Integer rather than int so that they too can be left null; every
     * field is public and non-final, so it can be read or changed without the accessors.
     */
    public Integer gender;
    public String countryCode;
    public String birthday;
    public String protectorName;
    public String protectorEmail;
    public String name;
    public String englishName;
    public String englishFamilyName;
    /**
     * jobCode is the ninth field, so mask bit 256 clears it; postalCode follows at 512.
     */
    public Integer jobCode;
    public String postalCode;
    public String address;
    public String streetAddress;
    public String requestType;

    /**
     * Stores every argument unchanged, nulls included, and does no format checks on values such as
     * birthday or postalCode.
     */
    public RequestPutMembershipInfo(Integer gender, String countryCode, String birthday, String protectorName, String protectorEmail, String name, String englishName, String englishFamilyName, Integer jobCode, String postalCode, String address, String streetAddress, String requestType) {
        this.gender = gender;
        this.countryCode = countryCode;
        this.birthday = birthday;
        this.protectorName = protectorName;
        this.protectorEmail = protectorEmail;
        this.name = name;
        this.englishName = englishName;
        this.englishFamilyName = englishFamilyName;
        this.jobCode = jobCode;
        this.postalCode = postalCode;
        this.address = address;
        this.streetAddress = streetAddress;
        this.requestType = requestType;
    }

    /**
     * Bit i of mask (from 1 for gender to 4096 for requestType) leaves the i-th field null.
     */
    public RequestPutMembershipInfo(Integer gender, String countryCode, String birthday, String protectorName, String protectorEmail, String name, String englishName, String englishFamilyName, Integer jobCode, String postalCode, String address, String streetAddress, String requestType, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one argument in declaration order, with bit value 2^(i-1) for the i-th
        // parameter. For example, mask 5 (1 + 4) nulls gender and birthday and keeps the other
        // eleven arguments; mask 0 passes all thirteen through; mask 8191 nulls every field. Bits
        // above 4096 are ignored.
        this((mask & 1) != 0 ? null : gender,
                (mask & 2) != 0 ? null : countryCode,
                (mask & 4) != 0 ? null : birthday,
                (mask & 8) != 0 ? null : protectorName,
                (mask & 16) != 0 ? null : protectorEmail,
                (mask & 32) != 0 ? null : name,
                (mask & 64) != 0 ? null : englishName,
                (mask & 128) != 0 ? null : englishFamilyName,
                (mask & 256) != 0 ? null : jobCode,
                (mask & 512) != 0 ? null : postalCode,
                (mask & 1024) != 0 ? null : address,
                (mask & 2048) != 0 ? null : streetAddress,
                (mask & 4096) != 0 ? null : requestType);
    }

    public final Integer getGender() {
        return this.gender;
    }

    /**
     * Setters replace a value after construction; because the fields are also public, a setter is
     * not the only way a value can change.
     */
    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getProtectorName() {
        return this.protectorName;
    }

    public final void setProtectorName(String protectorName) {
        this.protectorName = protectorName;
    }

    public final String getProtectorEmail() {
        return this.protectorEmail;
    }

    public final void setProtectorEmail(String protectorEmail) {
        this.protectorEmail = protectorEmail;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getEnglishName() {
        return this.englishName;
    }

    public final void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public final String getEnglishFamilyName() {
        return this.englishFamilyName;
    }

    public final void setEnglishFamilyName(String englishFamilyName) {
        this.englishFamilyName = englishFamilyName;
    }

    public final Integer getJobCode() {
        return this.jobCode;
    }

    public final void setJobCode(Integer jobCode) {
        this.jobCode = jobCode;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    /**
     * requestType is the last parameter and maps to mask bit 4096.
     */
    public final String getRequestType() {
        return this.requestType;
    }

    public final void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
