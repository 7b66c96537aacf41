/*
 * Mutable pair of a nickname and a user id. Both start as empty strings, but the setters store
 * whatever they are given, null included.
 */
package com.soldeno.lysn.moim.domain;

public final class BubbleReplyUserProfile {
    private String nickname = "";
    private String useridx = "";

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final void setUseridx(String useridx) {
        this.useridx = useridx;
    }
}
