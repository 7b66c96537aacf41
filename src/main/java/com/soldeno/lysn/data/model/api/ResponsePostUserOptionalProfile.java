/*
 * Holds the region, gender and birthday the server returns after saving the optional profile; all
 * three stay unparsed strings with read-only getters.
 */
package com.soldeno.lysn.data.model.api;

/**
 * The optional profile saved: region, gender and birthday.
 */
public class ResponsePostUserOptionalProfile extends BaseResponse {
    private String region;
    private String gender;
    private String birthday;

    public final String getRegion() {
        return region;
    }

    public final String getGender() {
        return gender;
    }

    public final String getBirthday() {
        return birthday;
    }
}
