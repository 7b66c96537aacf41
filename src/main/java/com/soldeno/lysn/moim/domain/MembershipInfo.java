/*
 * A mutable form of the member details, with one getter per field and setters for all fields but
 * jobName and editable, which only the incoming data can fill. It is Serializable, so the whole
 * form can be passed on by Java serialization.
 */
package com.soldeno.lysn.moim.domain;

/**
 * The details a member gives for a moim's membership card: name, gender, birthday (yyyyMMdd), job,
 * address and, for a minor, the protector. gender is -1 until chosen.
 */
public class MembershipInfo implements java.io.Serializable {
    /**
     * These are the values setGender expects; any other int, including the starting -1, matches
     * neither.
     */
    public static final int GENDER_MEN = 1;
    public static final int GENDER_WOMAN = 2;

    private String name;
    private int gender = -1;
    /**
     * Text in yyyyMMdd form, for example 20050131; setBirthday stores what it is given without
     * checking the form.
     */
    private String birthday;
    private String countryCode;
    private String englishName;
    private String englishFamilyName;
    /**
     * Boxed, so a job that was never chosen is null rather than a number that could be taken for a
     * code.
     */
    private Integer jobCode;
    /**
     * setJobCode leaves this as it was, so after a new code is set the name still belongs to the
     * job held before.
     */
    private String jobName;
    private String postalCode;
    private String address;
    private String streetAddress;
    /**
     * Only the protector getters and setters touch these fields; nothing here checks whether the
     * member is a minor.
     */
    private String protectorName;
    private String protectorEmail;
    /**
     * There is no setter, so this stays false unless the incoming data sets it.
     */
    private boolean editable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getEnglishFamilyName() {
        return englishFamilyName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setEnglishFamilyName(String englishFamilyName) {
        this.englishFamilyName = englishFamilyName;
    }

    public Integer getJobCode() {
        return jobCode;
    }

    public void setJobCode(Integer jobCode) {
        this.jobCode = jobCode;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getProtectorName() {
        return protectorName;
    }

    public void setProtectorName(String protectorName) {
        this.protectorName = protectorName;
    }

    public String getProtectorEmail() {
        return protectorEmail;
    }

    public void setProtectorEmail(String protectorEmail) {
        this.protectorEmail = protectorEmail;
    }

    public boolean isEditable() {
        return editable;
    }
}
