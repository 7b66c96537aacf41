/*
 * Holds the body of an age-status update: an int age status plus optional protector name and
 * email, read through getters and built either directly or through the Kotlin default-arguments
 * constructor.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPutAgeStatus extends BaseRequest {
    public int ageStatus;
    public String protectorName;
    public String protectorEmail;

    public final int getAgeStatus() { return ageStatus; }
    public final String getProtectorName() { return protectorName; }
    public final String getProtectorEmail() { return protectorEmail; }

    public RequestPutAgeStatus(int ageStatus, String protectorName, String protectorEmail) {
        this.ageStatus = ageStatus;
        this.protectorName = protectorName;
        this.protectorEmail = protectorEmail;
    }

    // Default-arguments constructor: each set bit of mask replaces that parameter with its default.
    public RequestPutAgeStatus(int ageStatus, String protectorName, String protectorEmail, int mask, DefaultConstructorMarker marker) {
        // No mask value 1 is tested, so ageStatus is taken as given. For example, mask 6 (2|4)
        // yields a null name and a null email.
        this(ageStatus, (mask & 2) != 0 ? null : protectorName, (mask & 4) != 0 ? null : protectorEmail);
    }

    public RequestPutAgeStatus() {}
}
