/*
 * Final holder of a single profileBgKey string, with a getter and a setter.
 */
package com.soldeno.lysn.domains;

public final class BgImage {

    private String profileBgKey;

    public final String getProfileBgKey() {
        return profileBgKey;
    }

    public final void setProfileBgKey(String str) {
        this.profileBgKey = str;
    }
}
