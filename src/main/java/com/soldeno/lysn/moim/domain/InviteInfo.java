/*
 * Read-only entry for one invited user: id, profile image and thumbnail, name, a count, and a
 * status taking one of the INVITE_STATUS_ codes.
 */
package com.soldeno.lysn.moim.domain;

public class InviteInfo {

    /**
     * Status codes run from 0 to 4. status defaults to 0, so an unfilled entry reads as
     * INVITE_STATUS_REQUEST.
     */
    public final static int INVITE_STATUS_REQUEST = 0;
    public final static int INVITE_STATUS_ACCEPT = 1;
    public final static int INVITE_STATUS_IGNOR = 2;
    public final static int INVITE_STATUS_CANCLE = 3;
    public final static int INVITE_STATUS_DATE_OVER = 4;

    String useridx;
    String profileThumbImg;
    String profileImg;
    int count;
    String username;
    int status;

    public String getUseridx() {
        return useridx;
    }

    public String getProfileThumbImg() {
        return profileThumbImg;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public int getCount() {
        return count;
    }

    public String getUsername() {
        return username;
    }

    public int getStatus() {
        return status;
    }
}
