/*
 * Invite link for one moim, with an expiry time, a user id and the link string. The fields are
 * public, start as null or 0, and also have getters.
 */
package com.soldeno.lysn.moim.domain;

public class InviteLinkInfo {

    public String expireTime = null;
    public String useridx = null;
    public String link = null;
    public long moimIdx = 0;

    public String getExpireTime() {
        return expireTime;
    }

    public String getUseridx() {
        return useridx;
    }

    public String getLink() {
        return link;
    }

    public long getMoimIdx() {
        return moimIdx;
    }

}
