/*
 * Holds the values for a paid-user request: a required paidCode plus fourteen optional fields
 * covering policy agreement, names, gender, country, birthday, legal guardian, job and address.
 * The full constructor rejects a null paidCode and stores every other argument as given, nulls
 * included. The masked constructor nulls selected optional arguments and then delegates to the
 * full constructor, so the paidCode check still runs. The no-argument constructor leaves every
 * field declared here null. Each optional field has a setter, while paidCode has only a getter.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostPaidUser extends BaseRequest {
    /**
     * The only value the full constructor requires, throwing NullPointerException when it is null;
     * with no setter, it changes after construction only through direct assignment to this public
     * field.
     */
    public String paidCode;
    public List<String> policyTypeList;    // Optional 약관 동의 정보
    public Integer policyType;             // Optional 약관 동의 종류
    public String englishName;             // Optional 영어 이름
    public String englishFamilyName;       // Optional
    public Integer gender;                 // Optional 성별
    public String countryCode;             // Optional 국가코드
    public String birthday;                // Optional 생년월일
    public String protectorName;           // Optional 법정대리인
    public String protectorEmail;          // Optional 법정대리인 이메일
    public String name;                    // Optional 본명
    public Integer jobCode;                // Optional 직군
    public String postalCode;              // Optional
    public String address;                 // Optional
    public String streetAddress;           // Optional

    /**
     * Only paidCode is checked. Every optional argument, null or not, is stored by reference as
     * passed, so this request shares the caller's policyTypeList instance rather than holding a
     * copy.
     */
    public RequestPostPaidUser(String paidCode, List<String> policyTypeList, Integer policyType, String englishName, String englishFamilyName, Integer gender, String countryCode, String birthday, String protectorName, String protectorEmail, String name, Integer jobCode, String postalCode, String address, String streetAddress) {
        super();
        // A null paidCode stops construction with NullPointerException before any field is
        // assigned.
        if(paidCode == null)
            throw new java.lang.NullPointerException("");
        else
        {
            this.paidCode = paidCode;
            this.policyTypeList = policyTypeList;
            this.policyType = policyType;
            this.englishName = englishName;
            this.englishFamilyName = englishFamilyName;
            this.gender = gender;
            this.countryCode = countryCode;
            this.birthday = birthday;
            this.protectorName = protectorName;
            this.protectorEmail = protectorEmail;
            this.name = name;
            this.jobCode = jobCode;
            this.postalCode = postalCode;
            this.address = address;
            this.streetAddress = streetAddress;
            return;
        }
    }


    /**
     * Returns the value stored at construction or later assigned to the public field; there is no
     * matching setter.
     */
    public final String getPaidCode() {
        return this.paidCode;
    }

    public final List<String> getPolicyTypeList() {
        return this.policyTypeList;
    }

    /**
     * Replaces the list reference without copying it; passing null clears the policy list.
     */
    public final void setPolicyTypeList(List<String> policyTypeList) {
        this.policyTypeList = policyTypeList;
    }

    public final Integer getPolicyType() {
        return this.policyType;
    }

    public final void setPolicyType(Integer policyType) {
        this.policyType = policyType;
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

    public final Integer getGender() {
        return this.gender;
    }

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

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostPaidUser(
            String paidCode,
            List policyTypeList,
            Integer policyType,
            String englishName,
            String englishFamilyName,
            Integer gender,
            String countryCode,
            String birthday,
            String protectorName,
            String protectorEmail,
            String name,
            Integer jobCode,
            String postalCode,
            String address,
            String streetAddress,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit values run from 2 for policyTypeList up to 16384 for streetAddress, one per optional
        // parameter in order. The 1 bit for paidCode is never tested, so paidCode always passes
        // through and is still null-checked. For example, mask 2 | 4 = 6 replaces policyTypeList
        // and policyType with null and keeps the other thirteen arguments. The marker argument is
        // never read.
        this(paidCode,
                (mask & 2) != 0 ? null : policyTypeList,
                (mask & 4) != 0 ? null : policyType,
                (mask & 8) != 0 ? null : englishName,
                (mask & 16) != 0 ? null : englishFamilyName,
                (mask & 32) != 0 ? null : gender,
                (mask & 64) != 0 ? null : countryCode,
                (mask & 128) != 0 ? null : birthday,
                (mask & 256) != 0 ? null : protectorName,
                (mask & 512) != 0 ? null : protectorEmail,
                (mask & 1024) != 0 ? null : name,
                (mask & 2048) != 0 ? null : jobCode,
                (mask & 4096) != 0 ? null : postalCode,
                (mask & 8192) != 0 ? null : address,
                (mask & 16384) != 0 ? null : streetAddress);
    }

    /**
     * Bypasses the paidCode null check, so an instance built this way has a null paidCode until
     * one is assigned to the field.
     */
    public RequestPostPaidUser() {
        super();
    }
}
