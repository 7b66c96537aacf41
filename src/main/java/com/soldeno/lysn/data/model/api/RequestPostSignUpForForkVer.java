/*
 * Holds e-mail-based sign-up details: name, region, birthday, gender and agreed policy types. All
 * values are stored as given, with no parsing of birthday or gender and no null checks.
 */
package com.soldeno.lysn.data.model.api;

import java.util.ArrayList;

public final class RequestPostSignUpForForkVer extends BaseRequest {

    public String email;

    public String username;

    public String region;

    public String birthday;

    public String gender;

    public ArrayList<String> policyTypeList;

    public RequestPostSignUpForForkVer(String email, String username, String region, String birthday, String gender, ArrayList<String> policyTypeList) {
        this.email = email;
        this.username = username;
        this.region = region;
        this.birthday = birthday;
        this.gender = gender;
        this.policyTypeList = policyTypeList;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    /**
     * Returns the same ArrayList the request holds, not a copy, so adding to it changes this
     * request's list.
     */
    public final ArrayList<String> getPolicyTypeList() {
        return this.policyTypeList;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getUsername() {
        return this.username;
    }

    public RequestPostSignUpForForkVer() {
    }
}
